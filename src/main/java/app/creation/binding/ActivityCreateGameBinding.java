/*
 * Holds typed references to the views of the create-game screen layout. Callers either inflate the
 * layout, which then binds it, or bind a root they already have. bind looks up each required child
 * by id in a fixed order and builds the object only when all of them are found; otherwise it
 * throws, naming the first missing id. The bottom sheet is kept as its own nested binding, built
 * from the child view that was found.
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

/** Binding of activity_create_game. */
public final class ActivityCreateGameBinding implements ViewBinding {
    /**
     * Private, so it is reachable only through getRoot; it is the same CoordinatorLayout that bind
     * received.
     */
    @NonNull private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    /**
     * This is a nested binding rather than a view, so the sheet's own views are reached through
     * this object.
     */
    @NonNull public final app.creation.ui.QuestionBottomSheetBinding createGameBottomSheet;
    @NonNull public final android.widget.FrameLayout createGameDarkBackLayout;
    @NonNull public final com.google.android.material.tabs.TabLayout editTabLayout;
    @NonNull public final androidx.viewpager2.widget.ViewPager2 editViewPager;
    @NonNull public final android.widget.ImageButton gameSaveButton;

    public ActivityCreateGameBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull app.creation.ui.QuestionBottomSheetBinding createGameBottomSheet, @NonNull android.widget.FrameLayout createGameDarkBackLayout, @NonNull com.google.android.material.tabs.TabLayout editTabLayout, @NonNull androidx.viewpager2.widget.ViewPager2 editViewPager, @NonNull android.widget.ImageButton gameSaveButton) {
        this.rootView = rootView;
        this.createGameBottomSheet = createGameBottomSheet;
        this.createGameDarkBackLayout = createGameDarkBackLayout;
        this.editTabLayout = editTabLayout;
        this.editViewPager = editViewPager;
        this.gameSaveButton = gameSaveButton;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means parent only supplies layout params, and the returned view is the
        // layout root that bind needs. Attaching is done below with addView, and on that path
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_create_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateGameBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.createGame_bottom_sheet;
        View createGameBottomSheetView = ViewBindings.findChildViewById(rootView, id);
        if (createGameBottomSheetView != null) {
            // The nested binding is built from the found view before the remaining lookups, so
            // anything it throws happens before the later ids are checked.
            app.creation.ui.QuestionBottomSheetBinding createGameBottomSheet = app.creation.ui.QuestionBottomSheetBinding.bind(createGameBottomSheetView);
            id = R.id.createGame_dark_back_layout;
            android.widget.FrameLayout createGameDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (createGameDarkBackLayout != null) {
                id = R.id.edit_tab_layout;
                com.google.android.material.tabs.TabLayout editTabLayout = ViewBindings.findChildViewById(rootView, id);
                if (editTabLayout != null) {
                    id = R.id.edit_view_pager;
                    androidx.viewpager2.widget.ViewPager2 editViewPager = ViewBindings.findChildViewById(rootView, id);
                    if (editViewPager != null) {
                        id = R.id.gameSave_button;
                        android.widget.ImageButton gameSaveButton = ViewBindings.findChildViewById(rootView, id);
                        if (gameSaveButton != null) {
                            // The cast requires the layout's root to be a CoordinatorLayout; any
                            // other root type throws ClassCastException here, even when every
                            // child was found.
                            return new ActivityCreateGameBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, createGameBottomSheet, createGameDarkBackLayout, editTabLayout, editViewPager, gameSaveButton);
                        }
                    }
                }
            }
        }
        // Example: if only gameSave_button is absent, every earlier check passes and id still
        // holds R.id.gameSave_button, so the message ends with id/gameSave_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
