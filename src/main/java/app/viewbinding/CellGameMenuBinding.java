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
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final CardView menuItemCardView;

    public CellGameMenuBinding(@NonNull CoordinatorLayout root, @NonNull TextView descriptionLabel, @NonNull ImageView imageView, @NonNull TextView titleLabel, @NonNull CardView menuItemCardView) {
        this.root = root;
        this.descriptionLabel = descriptionLabel;
        this.imageView = imageView;
        this.titleLabel = titleLabel;
        this.menuItemCardView = menuItemCardView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CellGameMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellGameMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cell_game_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellGameMenuBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.gameMenuDescription_label;
        TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
        if (descriptionLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gameMenuItem_imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gameMenuTitle_label;
        TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.menuItemCardView;
        CardView menuItemCardView = ViewBindings.findChildViewById(rootView, id);
        if (menuItemCardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new CellGameMenuBinding((CoordinatorLayout) rootView, descriptionLabel, imageView, titleLabel, menuItemCardView);
    }
}
