/*
 * Holds typed references to the views of one proposition cell: its labels, a move image, points
 * and position texts, and two card views. inflate creates the cell layout and passes it to bind.
 * bind checks seven ids in a fixed order and either returns a full binding or throws, naming the
 * first id that is missing. The root is a public field named root, so callers can reach it
 * directly as well as through getRoot.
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

/** Binding of cell_edit_move_proposition. */
public final class CellEditMovePropositionBinding implements ViewBinding {
    /**
     * Public and final; getRoot returns this same LinearLayout, so both routes reach one object.
     */
    @NonNull public final android.widget.LinearLayout root;
    @NonNull public final android.widget.TextView letterLabel;
    @NonNull public final android.widget.ImageView moveImage;
    @NonNull public final android.widget.TextView pointsText;
    @NonNull public final android.widget.TextView positionText;
    /**
     * Both this field and propositionCardView are CardViews. If a layout gives either id to
     * another view type, the assignment in bind fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull public final androidx.cardview.widget.CardView positionView;
    @NonNull public final androidx.cardview.widget.CardView propositionCardView;
    @NonNull public final android.widget.TextView propositionLabel;

    public CellEditMovePropositionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView letterLabel, @NonNull android.widget.ImageView moveImage, @NonNull android.widget.TextView pointsText, @NonNull android.widget.TextView positionText, @NonNull androidx.cardview.widget.CardView positionView, @NonNull androidx.cardview.widget.CardView propositionCardView, @NonNull android.widget.TextView propositionLabel) {
        this.root = rootView;
        this.letterLabel = letterLabel;
        this.moveImage = moveImage;
        this.pointsText = pointsText;
        this.positionText = positionText;
        this.positionView = positionView;
        this.propositionCardView = propositionCardView;
        this.propositionLabel = propositionLabel;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CellEditMovePropositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static CellEditMovePropositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false here, the returned view is the cell's LinearLayout root rather than parent;
        // attaching, when asked for, is done separately by addView.
        View root = inflater.inflate(R.layout.cell_edit_move_proposition, parent, false);
        if (attachToParent) {
            // This path requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellEditMovePropositionBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.letter_label;
        android.widget.TextView letterLabel = ViewBindings.findChildViewById(rootView, id);
        // Each lookup runs only if the previous one succeeded, so only one missing id is ever
        // reported, even when several are absent.
        if (letterLabel != null) {
            id = R.id.move_image;
            android.widget.ImageView moveImage = ViewBindings.findChildViewById(rootView, id);
            if (moveImage != null) {
                id = R.id.points_text;
                android.widget.TextView pointsText = ViewBindings.findChildViewById(rootView, id);
                if (pointsText != null) {
                    id = R.id.position_text;
                    android.widget.TextView positionText = ViewBindings.findChildViewById(rootView, id);
                    if (positionText != null) {
                        id = R.id.position_view;
                        androidx.cardview.widget.CardView positionView = ViewBindings.findChildViewById(rootView, id);
                        if (positionView != null) {
                            id = R.id.propositionCardView;
                            androidx.cardview.widget.CardView propositionCardView = ViewBindings.findChildViewById(rootView, id);
                            if (propositionCardView != null) {
                                id = R.id.proposition_label;
                                android.widget.TextView propositionLabel = ViewBindings.findChildViewById(rootView, id);
                                if (propositionLabel != null) {
                                    // The LinearLayout cast means a layout whose root is another
                                    // ViewGroup fails here, after all seven children were found.
                                    return new CellEditMovePropositionBinding((android.widget.LinearLayout) rootView, letterLabel, moveImage, pointsText, positionText, positionView, propositionCardView, propositionLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with letter_label present but move_image absent, id was last set to
        // R.id.move_image, so the message names move_image even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
