/*
 * Two-argument callback that opens DriveActivity for a game and a user, showing the loading
 * overlay first and passing both objects as intent extras named game and user.
 */
package app.gamemenu;

import android.content.Intent;

import fr.ralbevia.quizfactory.ui.drive.DriveActivity;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import app.viewbinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model2.Game;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenDriveAction extends Lambda implements Function2 {
    public final HomeActivity activity;

    public OpenDriveAction(HomeActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object gameArg, Object userArg) {
        Game game = (Game) gameArg;
        UserProfile user = (UserProfile) userArg;
        // Both arguments must be non-null; a null throws before the overlay is shown or any
        // activity is started.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(user, "userDb");
        HomeActivity activity = this.activity;
        HomeBinding homeBinding = activity.binding;
        if (homeBinding == null) {
            // Throws if binding is not assigned yet; the null assignment after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeBinding = null;
        }
        // The overlay is made visible here and nothing in this action hides it again.
        homeBinding.loadingOverlay.setVisibility(android.view.View.VISIBLE);
        Intent intent = new Intent(activity, DriveActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", user);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
