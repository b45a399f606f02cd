/*
 * Binds the cell_author row layout for a RecyclerView. inflate builds the row view, looks up the
 * avatar image, name label, position label and position card by ID, and passes them to the
 * five-argument constructor, which records variant 1. The six-argument constructor takes any views
 * and an explicit variant, so one class can hold views from different layouts. If a required child
 * is absent, inflate throws a NullPointerException naming the missing ID instead of returning a
 * partial binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.R;

import androidx.viewbinding.ViewBindings;

public final class AuthorCellBinding {
    // Tells which layout this shared binding was created for.
    public final int variant;
    public final ViewGroup rootView;
    public final View nameView;
    public final View avatarView;
    public final View positionLabel;
    public final View positionView;

    /**
     * The order here is nameView before avatarView, the reverse of the five-argument constructor
     * below.
     */
    public AuthorCellBinding(ViewGroup rootView, View nameView, View avatarView, View positionLabel,
            View positionView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.positionLabel = positionLabel;
        this.positionView = positionView;
    }

    public static AuthorCellBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Passing false uses the parent only for layout parameters and does not attach the row, so
        // the caller must add it to a parent itself.
        View root = inflater.inflate(R.layout.cell_author, parent, false);
        int id;
        // Each lookup first stores its ID in id. A break therefore leaves id naming the first
        // missing view in check order, and the code after the block turns that ID into the error
        // message.
        missingId: {
            id = R.id.authorAvatar_imageView;
            ImageView authorAvatarImageView = ViewBindings.findChildViewById(root, id);
            if (authorAvatarImageView == null) {
                break missingId;
            }

            id = R.id.authorName_label;
            TextView authorNameLabel = ViewBindings.findChildViewById(root, id);
            if (authorNameLabel == null) {
                break missingId;
            }

            id = R.id.drivePositionLabel;
            TextView drivePositionLabel = ViewBindings.findChildViewById(root, id);
            if (drivePositionLabel == null) {
                break missingId;
            }

            id = R.id.drivePositionView;
            CardView drivePositionView = ViewBindings.findChildViewById(root, id);
            if (drivePositionView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout here, or the cast throws a ClassCastException
            // even when every child was found.
            return new AuthorCellBinding((ConstraintLayout) root, authorAvatarImageView, authorNameLabel, drivePositionLabel,
                    drivePositionView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout getRoot() {
        int variant = this.variant;
        ViewGroup root = this.rootView;
        // Every branch casts to ConstraintLayout, so a binding built with another root type throws
        // here whatever its variant.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    public AuthorCellBinding(ConstraintLayout rootView, ImageView avatarView, TextView nameView,
            TextView positionLabel, CardView positionView) {
        this.variant = 1;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.positionLabel = positionLabel;
        this.positionView = positionView;
    }
}
