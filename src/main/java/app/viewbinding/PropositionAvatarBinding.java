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

/**
 * Serves two unrelated layouts: the move proposition cell and the account avatar screen. Which
 * widget a field holds depends on the factory that built the binding, so check both mappings
 * before using a field.
 */
public final class PropositionAvatarBinding {
    public final ViewGroup rootView;
    public final TextView firstLabel;
    public final ImageView imageView;
    public final TextView secondLabel;
    public final View firstItem;
    public final TextView thirdLabel;
    public final View secondItem;
    public final View actionView;
    public final TextView textField;

    /**
     * Proposition cell mapping, in argument order: letter label, move image, points text, points
     * card, position text, position card, proposition card, proposition label.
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

    /**
     * Views are checked in the order listed. The first one not found makes this throw a
     * NullPointerException naming its resource, and no binding is returned.
     */
    public static PropositionAvatarBinding inflateProposition(LayoutInflater inflater, RecyclerView parent) {
        View root = inflater.inflate(R.layout.cell_edit_move_proposition, parent, false);
        int id;
        missingId: {
            id = R.id.letter_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.letter_label);
            if (textView == null) {
                break missingId;
            }

            id = R.id.move_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.move_image);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.points_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.points_text);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.points_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(root, R.id.points_view);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.position_text;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.position_text);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.position_view;
            CardView cardView2 = (CardView) ViewBindings.findChildViewById(root, R.id.position_view);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.propositionCardView;
            CardView cardView3 = (CardView) ViewBindings.findChildViewById(root, R.id.propositionCardView);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.proposition_label;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(root, R.id.proposition_label);
            if (textView4 == null) {
                break missingId;
            }

            // The cell root must be a LinearLayout, or this cast throws ClassCastException.
            return new PropositionAvatarBinding((LinearLayout) root, textView, imageView, textView2,
                    cardView, textView3, cardView2, cardView3, textView4);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflated with attachToRoot false, so the parent only supplies layout params and the caller
     * attaches the view.
     */
    public static PropositionAvatarBinding inflateAccountAvatar(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_account_avatar, parent, false);
        int id;
        missingId: {
            id = R.id.account_avatar_image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.account_avatar_image_view);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.account_email_edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(root, R.id.account_email_edit_text);
            if (editText == null) {
                break missingId;
            }

            id = R.id.account_email_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.account_email_label);
            if (textView == null) {
                break missingId;
            }

            id = R.id.account_name_edit_text;
            EditText editText2 = (EditText) ViewBindings.findChildViewById(root, R.id.account_name_edit_text);
            if (editText2 == null) {
                break missingId;
            }

            id = R.id.account_name_label;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.account_name_label);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.account_password_edit_text;
            EditText editText3 = (EditText) ViewBindings.findChildViewById(root, R.id.account_password_edit_text);
            if (editText3 == null) {
                break missingId;
            }

            id = R.id.account_password_label;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.account_password_label);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.avatar_edit_button;
            Button button = (Button) ViewBindings.findChildViewById(root, R.id.avatar_edit_button);
            if (button == null) {
                break missingId;
            }

            // Mapping for this layout: textField gets the email field, firstLabel the email label,
            // firstItem the name field, secondLabel the name label, secondItem the password field,
            // thirdLabel the password label, and actionView the avatar edit button.
            return new PropositionAvatarBinding((ConstraintLayout) root, imageView, editText, textView,
                    editText2, textView2, editText3, textView3, button);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Field types are common supertypes of both layouts' widgets. EditText fits TextView, while
     * CardView, EditText and Button all fit View.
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
