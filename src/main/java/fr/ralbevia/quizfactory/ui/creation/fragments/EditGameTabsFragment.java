/*
 * Inflates the edit-game tabs layout, checks that the tab strip and the pager are both present,
 * and wraps them in a binding kept by the fragment, whose root becomes the fragment's view. All
 * the work happens in onCreateView; onViewCreated only defers to the superclass.
 */
package fr.ralbevia.quizfactory.ui.creation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.creation.binding.EditGameTabsBinding;
import app.creation.viewmodel.CreateGameViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

import fr.ralbevia.quizfactory.R;

import java.util.List;

public final class EditGameTabsFragment extends Fragment {
    /**
     * Assigned in onCreateView and replaced each time the view is recreated; null before the first
     * call.
     */
    public EditGameTabsBinding binding;
    /**
     * Drawable resource ids in a fixed order: search, add, profile.
     */
    public final List<Integer> tabIcons = CollectionsKt.listOf(Integer.valueOf(R.drawable.search), Integer.valueOf(R.drawable.add), Integer.valueOf(R.drawable.profile));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container is still passed so the root's layout params resolve against it.
        View view = inflater.inflate(R.layout.fragment_edit_game_tabs, container, false);
        // id always holds the id looked up last, so the exception at the end names the first
        // required view that was not found.
        int id = R.id.edit_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.edit_tab_layout);
        if (tabLayout != null) {
            id = R.id.edit_view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.edit_view_pager);
            if (viewPager2 != null) {
                // The cast holds only while the root of fragment_edit_game_tabs is a
                // CoordinatorLayout; any other root throws ClassCastException.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                this.binding = new EditGameTabsBinding(coordinatorLayout, tabLayout, viewPager2);
                FragmentActivity activity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Scoping the provider to the activity makes every fragment of that activity
                // receive the same CreateGameViewModel instance; requireActivity throws
                // IllegalStateException if the fragment is not attached.
                CreateGameViewModel createGameViewModel = new ViewModelProvider(activity).get(CreateGameViewModel.class);
                EditGameTabsBinding binding = this.binding;
                Intrinsics.checkNotNull(binding);
                return binding.root;
            }
        }
        // Reached when either lookup returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }
}
