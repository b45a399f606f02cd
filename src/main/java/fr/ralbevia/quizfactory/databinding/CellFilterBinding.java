/*
 * Gives typed, non-null access to the views of the cell_filter layout. Both inflate methods
 * inflate the layout and pass its root to bind. bind finds typeTitleText, themeColorView and
 * radioImage among the root's descendants and throws NullPointerException at the first id it
 * cannot find.
 */
package fr.ralbevia.quizfactory.databinding;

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
 * View binding of cell_filter.xml
 */
public final class CellFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView typeTitleText;
    @NonNull
    public final View themeColorView;
    @NonNull
    public final ImageView radioImage;

    public CellFilterBinding(@NonNull ConstraintLayout root, @NonNull TextView typeTitleText, @NonNull View themeColorView, @NonNull ImageView radioImage) {
        this.root = root;
        this.typeTitleText = typeTitleText;
        this.themeColorView = themeColorView;
        this.radioImage = radioImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CellFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to be resolved against,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the inflated root itself rather than
        // the parent; a given parent still supplies layout params, and the view is added by hand
        // below.
        View root = inflater.inflate(R.layout.cell_filter, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellFilterBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.typeTitleText;
        TextView typeTitleText = ViewBindings.findChildViewById(rootView, id);
        if (typeTitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.themeColorView;
        View themeColorView = ViewBindings.findChildViewById(rootView, id);
        if (themeColorView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.radioImage;
        ImageView radioImage = ViewBindings.findChildViewById(rootView, id);
        if (radioImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // bind accepts any View, but this cast needs the layout's root to be a ConstraintLayout,
        // or it throws ClassCastException.
        return new CellFilterBinding((ConstraintLayout) rootView, typeTitleText, themeColorView, radioImage);
    }
}
