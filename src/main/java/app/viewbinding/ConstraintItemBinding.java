package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import fr.ralbevia.quizfactory.R;

/**
 * Holds a ConstraintLayout root with one image and one text view, all taken as given.
 */
public final class ConstraintItemBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;

    public ConstraintItemBinding(ConstraintLayout rootLayout, ImageView imageView, TextView textView, int variant) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Binds fragment_cell_push, an action row of the account screen.
     */
    public static ConstraintItemBinding bind(View root) {
        int id = R.id.image;
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.label;
            TextView textView = ViewBindings.findChildViewById(root, id);
            if (textView != null) {
                return new ConstraintItemBinding((ConstraintLayout) root, imageView, textView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
