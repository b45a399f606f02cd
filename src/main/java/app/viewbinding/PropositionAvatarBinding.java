/*
 * Binds two unrelated layouts through one class. inflateProposition builds the
 * cell_edit_move_proposition row for a RecyclerView, and inflateAccountAvatar builds the
 * fragment_account_avatar screen. Each inflates without attaching, looks up its required children
 * in a fixed order, and passes them to the constructor whose root type matches: LinearLayout for
 * the row, ConstraintLayout for the account screen. The shared fields are declared as TextView,
 * ImageView or View so either set fits, and their meaning depends on which factory created the
 * instance. A missing child ends the lookup and throws a NullPointerException naming that ID.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.R;

import androidx.viewbinding.ViewBindings;

public final class PropositionAvatarBinding {
    public final ViewGroup rootView;
    public final TextView firstLabel;
    public final ImageView imageView;
    public final TextView secondLabel;
    public final View firstItem;
    public final TextView thirdLabel;
    public final View secondItem;
    /**
     * Declared as View because it holds a CardView for the proposition row and a Button for the
     * account screen.
     */
    public final View actionView;
    public final TextView textField;

    /**
     * Used by inflateProposition. firstLabel gets the letter label, imageView the move image,
     * secondLabel the points text, firstItem the points card, thirdLabel the position text,
     * secondItem the position card, actionView the proposition card and textField the proposition
     * label.
     */
    public PropositionAvatarBinding(LinearLayout rootView, TextView firstLabel, ImageView imageView,
            TextView secondLabel, CardView firstItem, TextView thirdLabel, CardView secondItem,
            CardView actionView, TextView textField) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.imageView = imageView;
        this.secondLabel = secondLabel;
        this.firstItem = firstItem;
        this.thirdLabel = thirdLabel;
        this.secondItem = secondItem;
        this.actionView = actionView;
        this.textField = textField;
    }

    public static PropositionAvatarBinding inflateProposition(LayoutInflater inflater, RecyclerView parent) {
        // Passing false takes layout parameters from the RecyclerView without adding the row to
        // it, so the caller must attach it.
        View root = inflater.inflate(R.layout.cell_edit_move_proposition, parent, false);
        int id;
        // The labeled block lets any failed lookup jump straight to the error code below. Because
        // id is set just before each lookup, the error names the first missing view among the
        // eight, checked from letter_label to proposition_label.
        missingId: {
            id = R.id.letter_label;
            TextView letterLabel = ViewBindings.findChildViewById(root, id);
            if (letterLabel == null) {
                break missingId;
            }

            id = R.id.move_image;
            ImageView moveImage = ViewBindings.findChildViewById(root, id);
            if (moveImage == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView pointsText = ViewBindings.findChildViewById(root, id);
            if (pointsText == null) {
                break missingId;
            }

            id = R.id.points_view;
            CardView pointsView = ViewBindings.findChildViewById(root, id);
            if (pointsView == null) {
                break missingId;
            }

            id = R.id.position_text;
            TextView positionText = ViewBindings.findChildViewById(root, id);
            if (positionText == null) {
                break missingId;
            }

            id = R.id.position_view;
            CardView positionView = ViewBindings.findChildViewById(root, id);
            if (positionView == null) {
                break missingId;
            }

            id = R.id.propositionCardView;
            CardView propositionCardView = ViewBindings.findChildViewById(root, id);
            if (propositionCardView == null) {
                break missingId;
            }

            id = R.id.proposition_label;
            TextView propositionLabel = ViewBindings.findChildViewById(root, id);
            if (propositionLabel == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException even when
            // every child was found.
            return new PropositionAvatarBinding((LinearLayout) root, letterLabel, moveImage, pointsText,
                    pointsView, positionText, positionView, propositionCardView, propositionLabel);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PropositionAvatarBinding inflateAccountAvatar(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_account_avatar, parent, false);
        int id;
        // Follows the same pattern as inflateProposition over eight views, from
        // account_avatar_image_view to avatar_edit_button. For example, if only the password label
        // is missing, the first six lookups succeed and the error names account_password_label.
        missingId: {
            id = R.id.account_avatar_image_view;
            ImageView accountAvatarImageView = ViewBindings.findChildViewById(root, id);
            if (accountAvatarImageView == null) {
                break missingId;
            }

            id = R.id.account_email_edit_text;
            EditText accountEmailEditText = ViewBindings.findChildViewById(root, id);
            if (accountEmailEditText == null) {
                break missingId;
            }

            id = R.id.account_email_label;
            TextView accountEmailLabel = ViewBindings.findChildViewById(root, id);
            if (accountEmailLabel == null) {
                break missingId;
            }

            id = R.id.account_name_edit_text;
            EditText accountNameEditText = ViewBindings.findChildViewById(root, id);
            if (accountNameEditText == null) {
                break missingId;
            }

            id = R.id.account_name_label;
            TextView accountNameLabel = ViewBindings.findChildViewById(root, id);
            if (accountNameLabel == null) {
                break missingId;
            }

            id = R.id.account_password_edit_text;
            EditText accountPasswordEditText = ViewBindings.findChildViewById(root, id);
            if (accountPasswordEditText == null) {
                break missingId;
            }

            id = R.id.account_password_label;
            TextView accountPasswordLabel = ViewBindings.findChildViewById(root, id);
            if (accountPasswordLabel == null) {
                break missingId;
            }

            id = R.id.avatar_edit_button;
            Button avatarEditButton = ViewBindings.findChildViewById(root, id);
            if (avatarEditButton == null) {
                break missingId;
            }

            // Mapping for this layout: textField gets the email field, firstLabel the email label,
            // firstItem the name field, secondLabel the name label, secondItem the password field,
            // thirdLabel the password label, and actionView the avatar edit avatarEditButton.
            return new PropositionAvatarBinding((ConstraintLayout) root, accountAvatarImageView, accountEmailEditText, accountEmailLabel,
                    accountNameEditText, accountNameLabel, accountPasswordEditText, accountPasswordLabel, avatarEditButton);
        }
        // This code is reached only through a break, so id is the ID whose lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each EditText fills a TextView or View slot, and the Button fills actionView. The parameter
     * order differs from the LinearLayout constructor, so arguments must follow this signature
     * rather than the field order.
     */
    public PropositionAvatarBinding(ConstraintLayout rootView, ImageView imageView, EditText textField,
            TextView firstLabel, EditText firstItem, TextView secondLabel, EditText secondItem,
            TextView thirdLabel, Button actionView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textField = textField;
        this.firstLabel = firstLabel;
        this.firstItem = firstItem;
        this.secondLabel = secondLabel;
        this.secondItem = secondItem;
        this.thirdLabel = thirdLabel;
        this.actionView = actionView;
    }
}
