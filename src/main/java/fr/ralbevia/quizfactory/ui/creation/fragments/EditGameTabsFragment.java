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

/**
 * Hosts the game-editing tabs: a TabLayout above a ViewPager2, bound by hand into
 * EditGameTabsBinding.
 */
public final class EditGameTabsFragment extends Fragment {
    public EditGameTabsBinding binding;
    public final List<Integer> tabIcons = CollectionsKt.listOf(Integer.valueOf(R.drawable.search), Integer.valueOf(R.drawable.add), Integer.valueOf(R.drawable.profile));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_edit_game_tabs, viewGroup, false);
        // i always holds the id looked up last, so the exception at the end names the first
        // required view that was not found.
        int i = R.id.edit_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.edit_tab_layout);
        if (tabLayout != null) {
            i = R.id.edit_view_pager;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.edit_view_pager);
            if (viewPager2 != null) {
                // The layout's root must be a CoordinatorLayout; any other root fails this cast.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                this.binding = new EditGameTabsBinding(coordinatorLayout, tabLayout, viewPager2);
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Scoped to the activity, so this fragment shares one CreateGameViewModel instance
                // with other fragments of the same activity.
                CreateGameViewModel createGameViewModel = new ViewModelProvider(requireActivity).get(CreateGameViewModel.class);
                EditGameTabsBinding editGameTabsBinding = this.binding;
                Intrinsics.checkNotNull(editGameTabsBinding);
                return (CoordinatorLayout) editGameTabsBinding.root;
            }
        }
        // Reached only when a lookup above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }
}
