/*
 * Holds typed references to one coin shop page: its CoordinatorLayout root, the buy button, the
 * price and title labels, and the image. inflate creates the layout and passes the root to bind,
 * which checks each child in a fixed order and builds the binding only when all four are present.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ralbevia.quizfactory.R;

/**
 * Binding of cell_buy_coins, one page of the coin shop.
 */
public final class CellBuyCoinsBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button buyButton;
    public final TextView priceLabel;
    public final TextView titleLabel;
    public final ImageView imageView;

    public CellBuyCoinsBinding(CoordinatorLayout root, Button buyButton, TextView priceLabel, TextView titleLabel, ImageView imageView) {
        this.root = root;
        this.buyButton = buyButton;
        this.priceLabel = priceLabel;
        this.titleLabel = titleLabel;
        this.imageView = imageView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static CellBuyCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here, so parent only supplies layout params. When attachToParent is true
        // the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.cell_buy_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CellBuyCoinsBinding bind(View root) {
        // id is updated before each lookup, so the exception at the end names the first missing
        // view. For example, with the button present but no price label, it names
        // buyCoinsPriceLabel.
        int id = R.id.buyCoinsButton;
        Button buyButton = ViewBindings.findChildViewById(root, id);
        if (buyButton != null) {
            id = R.id.buyCoinsPriceLabel;
            TextView priceLabel = ViewBindings.findChildViewById(root, id);
            if (priceLabel != null) {
                id = R.id.buyCoinsTitleLabel;
                TextView titleLabel = ViewBindings.findChildViewById(root, id);
                if (titleLabel != null) {
                    id = R.id.imageView3;
                    ImageView imageView = ViewBindings.findChildViewById(root, id);
                    if (imageView != null) {
                        // root must be a CoordinatorLayout, otherwise this cast throws
                        // ClassCastException.
                        return new CellBuyCoinsBinding((CoordinatorLayout) root, buyButton, priceLabel, titleLabel, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
