/*
 * Gives typed access to the eight child views of the share-game layout: three labels, three
 * buttons, the QR image and the close image button. It follows the same inflate-then-bind path as
 * the other bindings, checking the eight ids one after another and stopping at the first missing
 * one. The constructor stores every view in a final field.
 */
package fr.ralbevia.quizfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_share_game.xml
 */
public final class FragmentShareGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView shareTitleLabel;
    @NonNull
    public final TextView shareDescLabel;
    @NonNull
    public final TextView sharingCodeLabel;
    @NonNull
    public final Button sharingCodeButton;
    @NonNull
    public final Button shareLinkButton;
    @NonNull
    public final ImageView qrCodeImageView;
    @NonNull
    public final Button shareSocialButton;
    /**
     * Declared as ImageButton, unlike the other buttons, so the view with this id must be an
     * ImageButton or a subclass of it.
     */
    @NonNull
    public final ImageButton shareCloseButton;

    public FragmentShareGameBinding(@NonNull ConstraintLayout root, @NonNull TextView shareTitleLabel, @NonNull TextView shareDescLabel, @NonNull TextView sharingCodeLabel, @NonNull Button sharingCodeButton, @NonNull Button shareLinkButton, @NonNull ImageView qrCodeImageView, @NonNull Button shareSocialButton, @NonNull ImageButton shareCloseButton) {
        this.root = root;
        this.shareTitleLabel = shareTitleLabel;
        this.shareDescLabel = shareDescLabel;
        this.sharingCodeLabel = sharingCodeLabel;
        this.sharingCodeButton = sharingCodeButton;
        this.shareLinkButton = shareLinkButton;
        this.qrCodeImageView = qrCodeImageView;
        this.shareSocialButton = shareSocialButton;
        this.shareCloseButton = shareCloseButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentShareGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShareGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_share_game, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps the returned root the layout's own ConstraintLayout,
            // even when a parent is given.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShareGameBinding bind(@NonNull View rootView) {
        // Set to 0 and at once overwritten; each later step sets id to the view about to be looked
        // up.
        int id = 0;
        id = R.id.shareTitleLabel;
        TextView shareTitleLabel = ViewBindings.findChildViewById(rootView, id);
        if (shareTitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shareDescLabel;
        TextView shareDescLabel = ViewBindings.findChildViewById(rootView, id);
        if (shareDescLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sharingCodeLabel;
        TextView sharingCodeLabel = ViewBindings.findChildViewById(rootView, id);
        if (sharingCodeLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.sharingCodeButton;
        // Example: if the layout lacked sharingCodeButton, the three labels before it would be
        // found and this check would throw, naming sharingCodeButton's resource.
        Button sharingCodeButton = ViewBindings.findChildViewById(rootView, id);
        if (sharingCodeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shareLinkButton;
        Button shareLinkButton = ViewBindings.findChildViewById(rootView, id);
        if (shareLinkButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.qrCodeImageView;
        ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
        if (qrCodeImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shareSocialButton;
        Button shareSocialButton = ViewBindings.findChildViewById(rootView, id);
        if (shareSocialButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.shareCloseButton;
        // Because findChildViewById is generic, a view with this id that is not an ImageButton
        // fails at this assignment with ClassCastException instead of returning null.
        ImageButton shareCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (shareCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Arguments go in the constructor's order; swapping two views of the same type, such as
        // two Buttons, would still compile.
        return new FragmentShareGameBinding((ConstraintLayout) rootView, shareTitleLabel, shareDescLabel, sharingCodeLabel, sharingCodeButton, shareLinkButton, qrCodeImageView, shareSocialButton, shareCloseButton);
    }
}
