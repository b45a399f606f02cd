/*
 * Binds the home screen layout to code. The static inflate methods build activity_home and pass
 * its top view to bind. bind looks up each required child by id, throws on the first one that is
 * missing, and hands the found views to the constructor. The result holds only final references to
 * that one view tree. Callers add the tree through getRoot and then reach the profile label,
 * buttons, tabs, pager, ad containers, overlay and bottom sheet through the public fields.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.tabs.TabLayout;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of activity_home.xml
 */
public final class HomeBinding implements ViewBinding {
    /**
     * The top view of the tree, cast from the view given to bind. The layout's root must therefore
     * be a CoordinatorLayout, or binding fails with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TextView homeProfileNameLabel;
    @NonNull
    public final Button homeAccountButton;
    @NonNull
    public final Button homeChatButton;
    @NonNull
    public final TabLayout homeTabLayout;
    @NonNull
    public final ViewPager2 homeViewPager;
    @NonNull
    public final FrameLayout adBanner;
    @NonNull
    public final TemplateView gameNativeAd;
    /**
     * loadingOverlay, homeDarkBackLayout and homeBottomSheet are as mandatory as the other fields.
     * A layout variant that lacks any of them makes bind throw; the field is never left null.
     */
    @NonNull
    public final FrameLayout loadingOverlay;
    @NonNull
    public final FrameLayout homeDarkBackLayout;
    @NonNull
    public final ConstraintLayout homeBottomSheet;

    /**
     * Stores the views as given, with no checks. bind is the path that ensures each one is
     * non-null and was found under the same root.
     */
    public HomeBinding(@NonNull CoordinatorLayout root, @NonNull TextView homeProfileNameLabel, @NonNull Button homeAccountButton, @NonNull Button homeChatButton, @NonNull TabLayout homeTabLayout, @NonNull ViewPager2 homeViewPager, @NonNull FrameLayout adBanner, @NonNull TemplateView gameNativeAd, @NonNull FrameLayout loadingOverlay, @NonNull FrameLayout homeDarkBackLayout, @NonNull ConstraintLayout homeBottomSheet) {
        this.root = root;
        this.homeProfileNameLabel = homeProfileNameLabel;
        this.homeAccountButton = homeAccountButton;
        this.homeChatButton = homeChatButton;
        this.homeTabLayout = homeTabLayout;
        this.homeViewPager = homeViewPager;
        this.adBanner = adBanner;
        this.gameNativeAd = gameNativeAd;
        this.loadingOverlay = loadingOverlay;
        this.homeDarkBackLayout = homeDarkBackLayout;
        this.homeBottomSheet = homeBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a tree with no parent that is not attached. Because no container is
        // supplied, the inflater builds no layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching is always false here and done by hand below, so the returned view is the
        // layout root, never the parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        // When attachToParent is true, the parent must be non-null, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the error message names the view that failed. The
        // checks run in this fixed order and the first missing view throws, so later ids are never
        // searched.
        int id = R.id.homeProfileName_label;
        TextView homeProfileNameLabel = ViewBindings.findChildViewById(rootView, id);
        if (homeProfileNameLabel == null) {
            // getResourceName turns the numeric id into a readable package:id/name string, for
            // example one ending in id/homeProfileName_label, which can be matched against the
            // layout file.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.homeAccount_button;
        Button homeAccountButton = ViewBindings.findChildViewById(rootView, id);
        if (homeAccountButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.homeChat_button;
        Button homeChatButton = ViewBindings.findChildViewById(rootView, id);
        if (homeChatButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_tab_layout;
        TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
        if (homeTabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_view_pager;
        ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
        if (homeViewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.adBanner;
        FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
        if (adBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gameNativeAd;
        // TemplateView comes from the native ads template library, but it is found like any
        // framework view, by id among the descendants of rootView.
        TemplateView gameNativeAd = ViewBindings.findChildViewById(rootView, id);
        if (gameNativeAd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.loadingOverlay;
        FrameLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
        if (loadingOverlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_dark_back_layout;
        FrameLayout homeDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
        if (homeDarkBackLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_bottom_sheet;
        ConstraintLayout homeBottomSheet = ViewBindings.findChildViewById(rootView, id);
        if (homeBottomSheet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is not looked up by id; the view passed in is cast and stored as root. bind
        // must therefore receive the layout's top view, not one of its children.
        return new HomeBinding((CoordinatorLayout) rootView, homeProfileNameLabel, homeAccountButton, homeChatButton, homeTabLayout, homeViewPager, adBanner, gameNativeAd, loadingOverlay, homeDarkBackLayout, homeBottomSheet);
    }
}
