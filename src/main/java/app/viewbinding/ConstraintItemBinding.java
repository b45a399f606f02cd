/*
 * Binds an already inflated row view. bind looks up an image and a label among the root's children
 * and returns them with the root cast to ConstraintLayout. Otherwise it throws a
 * NullPointerException naming whichever ID was missing first.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import fr.ralbevia.quizfactory.R;

public final class ConstraintItemBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView image;
    public final TextView label;

    public ConstraintItemBinding(ConstraintLayout rootLayout, ImageView image, TextView label) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.label = label;
    }

    /**
     * Binds fragment_cell_push, an action row of the account screen.
     */
    public static ConstraintItemBinding bind(View root) {
        // id is reassigned before each lookup. When image is missing the error names R.id.image,
        // and when only label is missing it names R.id.label.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(root, id);
        if (image != null) {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(root, id);
            if (label != null) {
                return new ConstraintItemBinding((ConstraintLayout) root, image, label);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
