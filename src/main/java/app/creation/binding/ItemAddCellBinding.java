/*
 * Binds the add_cell layout, a single image inside a ConstraintLayout root, to a typed field.
 * inflate builds the tree and bind checks the one required child, throwing a NullPointerException
 * that names add_cell if it is missing.
 */
package app.creation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of add_cell. */
public final class ItemAddCellBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * The field and its layout ID share the name add_cell; the field is never null once bind
     * returns.
     */
    @NonNull public final android.widget.ImageView addCell;

    public ItemAddCellBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView addCell) {
        this.rootView = rootView;
        this.addCell = addCell;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Never attaches: parent is used only so the root gets layout params suited to that
        // container.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ItemAddCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind receives the root itself. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.add_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddCellBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // There is a single lookup, so a failure message always names add_cell.
        id = R.id.add_cell;
        android.widget.ImageView addCell = ViewBindings.findChildViewById(rootView, id);
        if (addCell != null) {
            // Requires a ConstraintLayout root, or the cast throws ClassCastException.
            return new ItemAddCellBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, addCell);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
