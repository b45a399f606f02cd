/*
 * Gives typed access to the header text of cell_filter_header. inflate builds the layout without
 * attaching it first, then bind finds headerText and wraps the root.
 */
package fr.ralbevia.quizfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of cell_filter_header.xml
 */
public final class CellFilterHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView headerText;

    public CellFilterHeaderBinding(@NonNull ConstraintLayout root, @NonNull TextView headerText) {
        this.root = root;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CellFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellFilterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false returns the layout root, which is
        // what bind needs; adding it to the parent is a separate step.
        View root = inflater.inflate(R.layout.cell_filter_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellFilterHeaderBinding bind(@NonNull View rootView) {
        // The id is kept in a variable so the exception can name the resource that was missing.
        int id = 0;
        id = R.id.headerText;
        TextView headerText = ViewBindings.findChildViewById(rootView, id);
        if (headerText == null) {
            // getResourceName returns the full package:id/headerText form, so the message says
            // which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new CellFilterHeaderBinding((ConstraintLayout) rootView, headerText);
    }
}
