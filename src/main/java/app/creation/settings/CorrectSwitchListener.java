/*
 * Responds to each switch toggle by reading the fragment's view model to find the question type.
 * It maps that type's ordinal and the checked state to a points number and writes the number as
 * text into the fragment's points field. Both the fragment's viewModel and its binding must be set
 * whenever the switch can change.
 */
package app.creation.settings;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.creation.binding.FragmentEditPropositionBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a number for the switch state into the points field, chosen by the question type.
 */
public final class CorrectSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EditPropositionFragment owner;

    public CorrectSwitchListener(EditPropositionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EditPropositionFragment fragment = this.owner;
        // Fails with NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // viewModel must be set, otherwise UninitializedPropertyAccessException is thrown below.
        EditPropositionViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            // Checked always gives 1. Unchecked gives 0 for type ordinal 0 and -1 for ordinals 1
            // to 3. Any other ordinal throws NoWhenBranchMatchedException.
            int points = 1;
            // For example, ordinal 2 unchecked gives -1, and ordinal 0 unchecked gives 0.
            switch (viewModel.question.type.ordinal()) {
                case 0:
                    if (!isChecked) {
                        points = 0;
                        break;
                    }
                    break;
                case 1:
                    if (!isChecked) {
                        points = -1;
                        break;
                    }
                    break;
                case 2:
                    if (!isChecked) {
                        points = -1;
                        break;
                    }
                    break;
                case 3:
                    if (!isChecked) {
                        points = -1;
                        break;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            FragmentEditPropositionBinding binding = fragment.binding;
            // Throws if binding is null at the time of the switch change.
            Intrinsics.checkNotNull(binding);
            TextView textView = binding.propositionPointsEditText;
            // A null points field is skipped quietly rather than failing.
            TextView textView2 = textView instanceof TextView ? textView : null;
            if (textView2 != null) {
                // Replaces any text the user typed in the points field with the computed value,
                // such as "-1".
                textView2.setText(String.valueOf(points));
                return;
            }
            return;
        }
        // Reached only when viewModel is null. The call always throws, so the throw null after it
        // never runs.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
