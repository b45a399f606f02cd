package app.gamemenu;

import android.content.Intent;

import fr.ralbevia.quizfactory.ui.authentification.AuthActivity;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import app.viewbinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the user to AuthActivity, clears this activity's view models and finishes it.
 */
public final class LogoutAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public LogoutAction(HomeActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HomeBinding homeBinding = this.activity.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeBinding = null;
        }
        // The overlay covers the screen while AuthActivity starts.
        homeBinding.loadingOverlay.setVisibility(android.view.View.VISIBLE);
        this.activity.startActivity(new Intent(this.activity, AuthActivity.class));
        // Clearing the store calls onCleared on every held view model, so the activity is finished
        // too: back from AuthActivity does not return to it.
        this.activity.getViewModelStore().clear();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
