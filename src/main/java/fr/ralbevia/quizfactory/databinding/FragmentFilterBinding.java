/*
 * Binds the filter screen's layout: a RecyclerView plus the cancel and confirm buttons. bind
 * checks the three ids in a fixed order (list, cancel, confirm), so the exception names only the
 * first one missing.
 */
package fr.ralbevia.quizfactory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_filter.xml
 */
public final class FragmentFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final Button filterCancelButton;
    @NonNull
    public final Button filterConfirmButton;

    public FragmentFilterBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView filterRecyclerView, @NonNull Button filterCancelButton, @NonNull Button filterConfirmButton) {
        this.root = root;
        this.filterRecyclerView = filterRecyclerView;
        this.filterCancelButton = filterCancelButton;
        this.filterConfirmButton = filterConfirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        // When attached, root is the child just added to the parent, and the binding still wraps
        // that child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the message always reports the id being searched
        // for.
        int id = 0;
        id = R.id.filterRecyclerView;
        // findChildViewById searches the children of rootView, not rootView itself. Its generic
        // result is cast to the declared type at this assignment, so a view of another class
        // throws ClassCastException.
        RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (filterRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.filterCancelButton;
        Button filterCancelButton = ViewBindings.findChildViewById(rootView, id);
        if (filterCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.filterConfirmButton;
        Button filterConfirmButton = ViewBindings.findChildViewById(rootView, id);
        if (filterConfirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The binding holds only the views found here; it keeps no reference to the inflater or
        // the parent.
        return new FragmentFilterBinding((ConstraintLayout) rootView, filterRecyclerView, filterCancelButton, filterConfirmButton);
    }
}
