/*
 * Binds the fragment_select_option layout, a title label above a RecyclerView, to typed fields.
 * The inflate overloads create the tree and call bind. bind requires both children and a
 * ConstraintLayout root, or it throws.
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

/** Binding of fragment_select_option. */
public final class FragmentSelectOptionBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.TextView titleLabel;

    public FragmentSelectOptionBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView titleLabel) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets the root itself; manual attachment follows only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectOptionBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // The list is looked up before the title, so when both are missing the error names
        // selectOption_recyclerView.
        id = R.id.selectOption_recyclerView;
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.selectOptionTitle_label;
            android.widget.TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new FragmentSelectOptionBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, titleLabel);
            }
        }
        // Turns the failing numeric ID into its resource name so the exception is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
