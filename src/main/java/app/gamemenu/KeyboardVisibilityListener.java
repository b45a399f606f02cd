/*
 * Runs on every global layout pass of the home activity's view tree to hide or restore the native
 * ad depending on whether the soft keyboard appears open. It compares the root view's height with
 * the height of the visible window frame. When the keyboard seems open, the ad view is hidden.
 * Otherwise, for users without a subscription, an ad is loaded into it.
 */
package app.gamemenu;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.ads.nativetemplates.TemplateView;

import app.viewbinding.HomeBinding;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import app.i18n.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import model2.UserProfile;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final HomeActivity activity;

    public KeyboardVisibilityListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onGlobalLayout() {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "");
        Rect rect = new Rect();
        HomeBinding binding = homeActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The visible display frame leaves out the area covered by the keyboard and the system
        // bars.
        binding.root.getWindowVisibleDisplayFrame(rect);
        HomeBinding binding2 = homeActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A visible frame much shorter than the root view means the soft keyboard is open
        if (binding2.root.getRootView().getHeight() - (rect.bottom - rect.top) > 300) {
            HomeBinding binding3 = homeActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.gameNativeAd.setVisibility(View.GONE);
            // Returning here skips the subscription check, so no ad is loaded while the keyboard
            // is up.
            return;
        }
        HomeViewModel homeViewModel = homeActivity.viewModel;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        UserProfile userProfile = (UserProfile) homeViewModel.currentUserLiveData.getValue();
        // A missing profile is treated like a missing subscription, so an ad is loaded in both
        // cases.
        if ((userProfile != null ? userProfile.subscription : null) == null) {
            HomeBinding binding4 = homeActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TemplateView templateView = binding4.gameNativeAd;
            Intrinsics.checkNotNullExpressionValue(templateView, "binding.gameNativeAd");
            // With no guard, the ad is requested again on every layout pass while the keyboard is
            // closed, not only when it closes.
            homeActivity.loadNativeAd(templateView, AppConstants.AD_UNIT_ID_TWO);
        }
    }
}
