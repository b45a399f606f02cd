/*
 * Binds the nine child views of the fragment_edit_proposition layout to public fields: the text
 * and points fields with their labels, the correct checkbox with its label and its LinearLayout,
 * and the confirm and delete buttons. inflate builds the tree and always ends in bind. bind finds
 * each view below the root in a fixed order. It then either builds the binding with all nine views
 * or throws for the first view it cannot find. The root is kept private and reached through
 * getRoot.
 */
package app.creation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of fragment_edit_proposition. */
public final class FragmentEditPropositionBinding implements ViewBinding {
    /**
     * Reached only through getRoot; the cast in bind fixes its type to ConstraintLayout.
     */
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final android.widget.TextView propositionTextLabel;
    @NonNull public final android.widget.EditText propositionTextEditText;
    @NonNull public final android.widget.TextView propositionPointsLabel;
    @NonNull public final android.widget.EditText propositionPointsEditText;
    @NonNull public final android.widget.LinearLayout isCorrectView;
    @NonNull public final android.widget.TextView correctLabel;
    @NonNull public final android.widget.CheckBox propositionCorrectCheckBox;
    @NonNull public final android.widget.Button confirmPropositionButton;
    @NonNull public final android.widget.ImageButton propositionDeleteButton;

    /**
     * The arguments are positional, and several share a type (three TextView and two EditText).
     * Swapping two of the same type would still compile but would wire the fields to the wrong
     * views; bind passes them in field order.
     */
    public FragmentEditPropositionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView propositionTextLabel, @NonNull android.widget.EditText propositionTextEditText, @NonNull android.widget.TextView propositionPointsLabel, @NonNull android.widget.EditText propositionPointsEditText, @NonNull android.widget.LinearLayout isCorrectView, @NonNull android.widget.TextView correctLabel, @NonNull android.widget.CheckBox propositionCorrectCheckBox, @NonNull android.widget.Button confirmPropositionButton, @NonNull android.widget.ImageButton propositionDeleteButton) {
        this.rootView = rootView;
        this.propositionTextLabel = propositionTextLabel;
        this.propositionTextEditText = propositionTextEditText;
        this.propositionPointsLabel = propositionPointsLabel;
        this.propositionPointsEditText = propositionPointsEditText;
        this.isCorrectView = isCorrectView;
        this.correctLabel = correctLabel;
        this.propositionCorrectCheckBox = propositionCorrectCheckBox;
        this.confirmPropositionButton = confirmPropositionButton;
        this.propositionDeleteButton = propositionDeleteButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditPropositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and nothing attached, so the root keeps no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditPropositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, and attaching is done by hand below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_edit_proposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditPropositionBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.propositionTextLabel;
        // findChildViewById searches the descendants of rootView, not rootView itself. It returns
        // null when no descendant has the id, and that null sends control to the throw at the end.
        android.widget.TextView propositionTextLabel = ViewBindings.findChildViewById(rootView, id);
        if (propositionTextLabel != null) {
            id = R.id.propositionTextEditText;
            android.widget.EditText propositionTextEditText = ViewBindings.findChildViewById(rootView, id);
            if (propositionTextEditText != null) {
                id = R.id.propositionPointsLabel;
                android.widget.TextView propositionPointsLabel = ViewBindings.findChildViewById(rootView, id);
                if (propositionPointsLabel != null) {
                    id = R.id.propositionPointsEditText;
                    android.widget.EditText propositionPointsEditText = ViewBindings.findChildViewById(rootView, id);
                    if (propositionPointsEditText != null) {
                        // isCorrectView is fetched as a LinearLayout. If the view with this id has
                        // another type, the assignment from the generic lookup fails with
                        // ClassCastException rather than the missing-view exception.
                        id = R.id.isCorrectView;
                        android.widget.LinearLayout isCorrectView = ViewBindings.findChildViewById(rootView, id);
                        if (isCorrectView != null) {
                            id = R.id.correctLabel;
                            android.widget.TextView correctLabel = ViewBindings.findChildViewById(rootView, id);
                            if (correctLabel != null) {
                                id = R.id.propositionCorrectCheckBox;
                                android.widget.CheckBox propositionCorrectCheckBox = ViewBindings.findChildViewById(rootView, id);
                                if (propositionCorrectCheckBox != null) {
                                    id = R.id.confirmPropositionButton;
                                    android.widget.Button confirmPropositionButton = ViewBindings.findChildViewById(rootView, id);
                                    if (confirmPropositionButton != null) {
                                        id = R.id.propositionDeleteButton;
                                        android.widget.ImageButton propositionDeleteButton = ViewBindings.findChildViewById(rootView, id);
                                        if (propositionDeleteButton != null) {
                                            // Reached only after all nine lookups succeed, so
                                            // every field of the new binding is non-null as
                                            // declared.
                                            return new FragmentEditPropositionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, propositionTextLabel, propositionTextEditText, propositionPointsLabel, propositionPointsEditText, isCorrectView, correctLabel, propositionCorrectCheckBox, confirmPropositionButton, propositionDeleteButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check fails. For example, if correctLabel exists but the checkbox does
        // not, id still holds the checkbox id, and getResourceName turns it into the
        // :id/propositionCorrectCheckBox form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
