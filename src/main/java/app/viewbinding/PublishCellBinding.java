/*
 * Turns an inflated cell_publish layout into typed references to its two text labels and its radio
 * image, with a ConstraintLayout at the root. Callers either go through one of the inflate
 * overloads, which end in bind, or hand an already inflated view straight to bind. bind looks up
 * each required child in a fixed order and stops with a NullPointerException naming the first one
 * it cannot find, so a returned binding always holds all four views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of cell_publish.xml
 */
public final class PublishCellBinding implements ViewBinding {
    /**
     * Public, unlike the private rootView of the other bindings, and the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView publishCellDescLabel;
    @NonNull
    public final TextView publishCellTitleLabel;
    @NonNull
    public final ImageView publishRadioImageView;

    /**
     * Stores the views as given without checking them, so the non-null guarantee holds only for
     * bindings built through bind.
     */
    public PublishCellBinding(@NonNull ConstraintLayout root, @NonNull TextView publishCellDescLabel, @NonNull TextView publishCellTitleLabel, @NonNull ImageView publishRadioImageView) {
        this.root = root;
        this.publishCellDescLabel = publishCellDescLabel;
        this.publishCellTitleLabel = publishCellTitleLabel;
        this.publishRadioImageView = publishRadioImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PublishCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to take layout params from, so the layout_
        // attributes on the cell's root element are ignored until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the cell's own view instead of the
        // parent the inflater would otherwise return, while parent still supplies layout params;
        // attaching is then done by hand. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishCellBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so the message names the one that failed, e.g.
        // <package>:id/publishCellTitleLabel when only that label is absent.
        int id = R.id.publishCellDescLabel;
        TextView publishCellDescLabel = ViewBindings.findChildViewById(rootView, id);
        if (publishCellDescLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.publishCellTitleLabel;
        TextView publishCellTitleLabel = ViewBindings.findChildViewById(rootView, id);
        if (publishCellTitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.publishRadio_imageView;
        ImageView publishRadioImageView = ViewBindings.findChildViewById(rootView, id);
        if (publishRadioImageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if the view passed in is not a ConstraintLayout, even though
        // every child was found.
        return new PublishCellBinding((ConstraintLayout) rootView, publishCellDescLabel, publishCellTitleLabel, publishRadioImageView);
    }
}
