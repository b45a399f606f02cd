/*
 * Binds cell_game_menu's card, image and two labels. The one-argument inflate forwards to the full
 * one with no parent, which inflates and hands the root to bind. bind checks each id in turn and
 * throws at once with the resource name of the first absent view, then casts the root to
 * CoordinatorLayout. Here the root is a public field named root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of cell_game_menu.xml
 */
public final class CellGameMenuBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot, so callers can reach the top view either way.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TextView gameMenuDescriptionLabel;
    @NonNull
    public final ImageView gameMenuItemImageView;
    @NonNull
    public final TextView gameMenuTitleLabel;
    @NonNull
    public final CardView menuItemCardView;

    public CellGameMenuBinding(@NonNull CoordinatorLayout root, @NonNull TextView gameMenuDescriptionLabel, @NonNull ImageView gameMenuItemImageView, @NonNull TextView gameMenuTitleLabel, @NonNull CardView menuItemCardView) {
        this.root = root;
        this.gameMenuDescriptionLabel = gameMenuDescriptionLabel;
        this.gameMenuItemImageView = gameMenuItemImageView;
        this.gameMenuTitleLabel = gameMenuTitleLabel;
        this.menuItemCardView = menuItemCardView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CellGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellGameMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachment happens below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.cell_game_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellGameMenuBinding bind(@NonNull View rootView) {
        // Each missing view throws immediately, so lookups stop at the first gap. A layout without
        // gameMenuTitle_label fails after the description and image were found, naming
        // id/gameMenuTitle_label.
        int id = R.id.gameMenuDescription_label;
        TextView gameMenuDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
        if (gameMenuDescriptionLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gameMenuItem_imageView;
        ImageView gameMenuItemImageView = ViewBindings.findChildViewById(rootView, id);
        if (gameMenuItemImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gameMenuTitle_label;
        TextView gameMenuTitleLabel = ViewBindings.findChildViewById(rootView, id);
        if (gameMenuTitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.menuItemCardView;
        CardView menuItemCardView = ViewBindings.findChildViewById(rootView, id);
        if (menuItemCardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a CoordinatorLayout; the root field and getRoot then return this same
        // view.
        return new CellGameMenuBinding((CoordinatorLayout) rootView, gameMenuDescriptionLabel, gameMenuItemImageView, gameMenuTitleLabel, menuItemCardView);
    }
}
