/*
 * One-argument callback that receives the current user profile and sets up the home screen for it.
 * A null user finishes the activity. Otherwise a subscription hides the ad banner and a keyboard
 * visibility listener is added to the root layout. Only on the first such call is the notification
 * permission requested or the messaging token fetched.
 */
package app.gamemenu;

import android.content.pm.PackageManager;
import android.os.Build;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import app.viewbinding.HomeBinding;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HomeInitAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HomeInitAction(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object r) {
        UserProfile user = (UserProfile) r;
        HomeActivity activity = this.activity;
        if (user == null) {
            activity.finish();
            return Unit.INSTANCE;
        }
        // The banner is only ever hidden here; a later call with no subscription leaves it as it
        // is.
        if (user.subscription != null) {
            HomeBinding homeBinding = activity.binding;
            if (homeBinding == null) {
                // If binding has not been assigned yet this throws, so the null assignment after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                homeBinding = null;
            }
            homeBinding.adBanner.setVisibility(android.view.View.GONE);
        }
        HomeBinding homeBinding2 = activity.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeBinding2 = null;
        }
        // Runs on every call with a non-null user, adding one more listener each time.
        homeBinding2.root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(activity));
        if (!activity.permissionRequested) {
            // POST_NOTIFICATIONS is a runtime permission only from API level 33; on older versions
            // the token is fetched directly.
            if (Build.VERSION.SDK_INT >= 33) {
                // Requests only if not granted and no rationale should be shown.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    // Nothing to ask: the messaging token is fetched at once (otherwise once the
                    // user has answered).
                    activity.viewModel.fetchMessagingToken();
                }
            } else {
                HomeViewModel v = activity.viewModel;
                if (v == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    v = null;
                }
                v.fetchMessagingToken();
            }
            // Set after either branch, so the request or token fetch happens at most once for this
            // activity instance.
            activity.permissionRequested = true;
        }
        return Unit.INSTANCE;
    }
}
