/*
 * Binds one proposition row. inflate creates cell_play_proposition, and bind looks up the card,
 * correct image, letter text, marker, points text, points card and proposition text before
 * building the binding. The root is kept in a private field and reached through getRoot, while the
 * child views are public for direct use. Every lookup shares one error path after a labeled block.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of cell_play_proposition, a proposition row of a question page: letter, text, the
 * selection marker, and the points and correct mark shown with the correction.
 */
public final class PlayPropositionBinding implements ViewBinding {
    /**
     * Private, unlike the children, so callers reach the root only through getRoot, typed as
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView markerView;

    @NonNull
    public final TextView pointsText;

    @NonNull
    public final CardView pointsView;

    @NonNull
    public final CardView cellCard;

    @NonNull
    public final ImageView correctImage;

    @NonNull
    public final TextView propositionText;

    @NonNull
    public final TextView letterText;

    /**
     * The constructor order and bind's lookup order differ. bind supplies the arguments by
     * position in its final call, so both must change together.
     */
    public PlayPropositionBinding(@NonNull FrameLayout rootView, @NonNull CardView markerView, @NonNull TextView pointsText, @NonNull CardView pointsView, @NonNull CardView cellCard, @NonNull ImageView correctImage, @NonNull TextView propositionText, @NonNull TextView letterText) {
        this.rootView = rootView;
        this.markerView = markerView;
        this.pointsText = pointsText;
        this.pointsView = pointsView;
        this.cellCard = cellCard;
        this.correctImage = correctImage;
        this.propositionText = propositionText;
        this.letterText = letterText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayPropositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added manually; attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.cell_play_proposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayPropositionBinding bind(@NonNull View rootView) {
        int id;
        // break exits this block with id left at the view that was not found, so the code after it
        // needs no per-view message.
        missingId: {
            id = R.id.cell_card;
            CardView cellCard = ViewBindings.findChildViewById(rootView, id);
            if (cellCard == null) {
                break missingId;
            }

            id = R.id.correct_image;
            ImageView correctImage = ViewBindings.findChildViewById(rootView, id);
            if (correctImage == null) {
                break missingId;
            }

            id = R.id.letter_text;
            TextView letterText = ViewBindings.findChildViewById(rootView, id);
            if (letterText == null) {
                break missingId;
            }

            id = R.id.marker_view;
            CardView markerView = ViewBindings.findChildViewById(rootView, id);
            if (markerView == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView pointsText = ViewBindings.findChildViewById(rootView, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.points_view;
            CardView pointsView = ViewBindings.findChildViewById(rootView, id);
            if (pointsView == null) {
                break missingId;
            }

            id = R.id.proposition_text;
            TextView propositionText = ViewBindings.findChildViewById(rootView, id);
            if (propositionText == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast requires the row's top view
            // to be a FrameLayout.
            return new PlayPropositionBinding((FrameLayout) rootView, markerView, pointsText, pointsView, cellCard, correctImage, propositionText, letterText);
        }
        // The single failure path. For instance, a row missing points_view arrives here with id
        // equal to R.id.points_view, and that name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
