/*
 * Binds one license row. inflate builds fragment_cell_license, and bind collects the title label,
 * description label and image under its root, returning a binding tied to that single row.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_cell_license.
 */
public final class LicenseItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleLabel;
    public final TextView descLabel;
    public final ImageView imageView;

    public LicenseItemBinding(ConstraintLayout root, TextView titleLabel, TextView descLabel, ImageView imageView) {
        this.root = root;
        this.titleLabel = titleLabel;
        this.descLabel = descLabel;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated detached and added by hand, so attachToParent set to true needs a
     * non-null parent.
     */
    public static LicenseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cell_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks are nested: each success moves id to the next lookup, and only the innermost
     * success returns. If any lookup is null, control falls through to the single throw with id
     * still naming that view.
     */
    public static LicenseItemBinding bind(View root) {
        int id = R.id.titleLabel;
        TextView titleLabel = ViewBindings.findChildViewById(root, id);
        if (titleLabel != null) {
            id = R.id.descLabel;
            TextView descLabel = ViewBindings.findChildViewById(root, id);
            if (descLabel != null) {
                id = R.id.imageView;
                ImageView imageView = ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    return new LicenseItemBinding((ConstraintLayout) root, titleLabel, descLabel, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
