/*
 * Wraps the views of the fragment_edit_game_tabs layout in one object. inflate turns the layout
 * into a view tree and passes its root to bind. bind looks up the tab strip and the ViewPager2
 * below that root and hands both to the constructor, with the root cast to CoordinatorLayout.
 * Callers then read the public fields instead of looking views up by id.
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

/** Binding of fragment_edit_game_tabs. */
public final class EditGameTabsBinding implements ViewBinding {
    /**
     * Unlike the roots of the other bindings here, this root is public, and getRoot returns the
     * same object.
     */
    @NonNull public final androidx.coordinatorlayout.widget.CoordinatorLayout root;
    @NonNull public final com.google.android.material.tabs.TabLayout editTabLayout;
    @NonNull public final androidx.viewpager2.widget.ViewPager2 editViewPager;

    public EditGameTabsBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull com.google.android.material.tabs.TabLayout editTabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 editViewPager) {
        this.root = rootView;
        this.editTabLayout = editTabLayout;
        this.editViewPager = editViewPager;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static EditGameTabsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditGameTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent, with attach set to false, lets the parent supply the
        // root's layout params while adding stays under this method's control. When attachToParent
        // is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_edit_game_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditGameTabsBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.edit_tab_layout;
        com.google.android.material.tabs.TabLayout editTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (editTabLayout != null) {
            id = R.id.edit_view_pager;
            androidx.viewpager2.widget.ViewPager2 editViewPager = ViewBindings.findChildViewById(rootView, id);
            if (editViewPager != null) {
                // The cast assumes the layout's root is a CoordinatorLayout; any other root type
                // throws ClassCastException here.
                return new EditGameTabsBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, editTabLayout, editViewPager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
