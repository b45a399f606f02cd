/*
 * Binds the cell_edit_proposition layout to typed fields: a card, a letter label, the proposition
 * text, a points text and a check image. inflate creates the tree and calls bind. bind looks up
 * the five children in order and constructs the binding only once all are found. The first missing
 * child ends the lookup with a NullPointerException naming its ID. The root must be a
 * ConstraintLayout for the final cast.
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

/** Binding of cell_edit_proposition. */
public final class PropositionRowBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Found under proposition_cardView; it is a child of the root, not the root itself.
     */
    @NonNull public final androidx.cardview.widget.CardView cardView;
    @NonNull public final android.widget.TextView letterLabel;
    @NonNull public final android.widget.TextView propositionText;
    /**
     * Found under proposition_points_text. Like the other children, it is final and set only by
     * the constructor.
     */
    @NonNull public final android.widget.TextView pointsText;
    @NonNull public final android.widget.ImageView checkImage;

    public PropositionRowBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.cardview.widget.CardView cardView, @NonNull android.widget.TextView letterLabel, @NonNull android.widget.TextView propositionText, @NonNull android.widget.TextView pointsText, @NonNull android.widget.ImageView checkImage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.letterLabel = letterLabel;
        this.propositionText = propositionText;
        this.pointsText = pointsText;
        this.checkImage = checkImage;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropositionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Uses parent for layout params without attaching, so the caller decides when the row
        // joins a container.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PropositionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so bind gets the row root. A true attachToParent then adds it
        // by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_edit_proposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropositionRowBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // Order matters for errors. For example, if the letter label and check image are both
        // absent, the message names proposition_letter_label, because the check stops there.
        id = R.id.proposition_cardView;
        androidx.cardview.widget.CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.proposition_letter_label;
            android.widget.TextView letterLabel = ViewBindings.findChildViewById(rootView, id);
            if (letterLabel != null) {
                id = R.id.proposition_text;
                android.widget.TextView propositionText = ViewBindings.findChildViewById(rootView, id);
                if (propositionText != null) {
                    id = R.id.proposition_points_text;
                    android.widget.TextView pointsText = ViewBindings.findChildViewById(rootView, id);
                    if (pointsText != null) {
                        id = R.id.proposition_check_image;
                        android.widget.ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
                        if (checkImage != null) {
                            // All five children are non-null at this point; only the cast of the
                            // root can still fail.
                            return new PropositionRowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cardView, letterLabel, propositionText, pointsText, checkImage);
                        }
                    }
                }
            }
        }
        // Converts the numeric ID that failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
