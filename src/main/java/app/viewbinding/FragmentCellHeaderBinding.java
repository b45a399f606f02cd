/*
 * Holds the cell header layout's ConstraintLayout root and its single headerLabel text view, built
 * either by inflating R.layout.fragment_cell_header or by binding an existing view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_cell_header.
 */
public final class FragmentCellHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView headerLabel;

    public FragmentCellHeaderBinding(ConstraintLayout root, TextView headerLabel) {
        this.root = root;
        this.headerLabel = headerLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, so layout params come from parent. The root is added to parent
     * only when attachToParent is true, which then needs a non-null parent.
     */
    public static FragmentCellHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cell_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCellHeaderBinding bind(View root) {
        // A missing headerLabel throws NullPointerException naming its resource. Otherwise root is
        // cast to ConstraintLayout and wrapped.
        int id = R.id.headerLabel;
        TextView headerLabel = ViewBindings.findChildViewById(root, id);
        if (headerLabel != null) {
            return new FragmentCellHeaderBinding((ConstraintLayout) root, headerLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
