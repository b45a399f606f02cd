package app.creation.settings;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.creation.binding.FragmentEditPropositionBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a number for the switch state into valueText, chosen by the question type.
 */
public final class UnitSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final EditPropositionFragment owner;

    public UnitSwitchListener(EditPropositionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = EditPropositionFragment.DEFAULT_POSITION;
        EditPropositionFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // viewModel must be set, otherwise UninitializedPropertyAccessException is thrown below.
        EditPropositionViewModel questionViewModel = this$0.viewModel;
        if (questionViewModel != null) {
            // Checked always gives 1. Unchecked gives 0 for type ordinal 0 and -1 for ordinals 1
            // to 3. Any other ordinal throws NoWhenBranchMatchedException.
            int i2 = 1;
            switch (questionViewModel.question.type.ordinal()) {
                case 0:
                    if (!z) {
                        i2 = 0;
                        break;
                    }
                    break;
                case 1:
                    if (!z) {
                        i2 = -1;
                        break;
                    }
                    break;
                case 2:
                    if (!z) {
                        i2 = -1;
                        break;
                    }
                    break;
                case 3:
                    if (!z) {
                        i2 = -1;
                        break;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            FragmentEditPropositionBinding fragmentEditPropositionBinding = this$0.binding;
            // Throws if binding is null at the time of the switch change.
            Intrinsics.checkNotNull(fragmentEditPropositionBinding);
            TextView textView = fragmentEditPropositionBinding.propositionPointsEditText;
            // A null valueText is skipped quietly rather than failing.
            TextView textView2 = textView instanceof TextView ? textView : null;
            if (textView2 != null) {
                textView2.setText(String.valueOf(i2));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
