package app.viewbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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
}
