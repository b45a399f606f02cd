/*
 * Function object that opens ResultActivity from HomeActivity for a game and user. It shows the
 * loading overlay first, then starts the activity with the game and user under the "game" and
 * "user" extras, the same keys the creation action uses.
 */
package app.gamemenu;

import android.content.Intent;
import android.view.View;

import app.viewbinding.HomeBinding;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import fr.ralbevia.quizfactory.ui.score.ResultActivity;
import model2.Game;
import model2.UserProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenResultScreenAction extends Lambda implements Function2 {
    public final HomeActivity activity;

    public OpenResultScreenAction(HomeActivity homeactivity) {
        super(2);
        this.activity = homeactivity;
    }

    @Override
    public final Object invoke(Object gameArg, Object userArg) {
        Game game = (Game) gameArg;
        UserProfile userProfile = (UserProfile) userArg;
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(userProfile, "user");
        HomeActivity homeActivity = this.activity;
        HomeBinding binding = homeActivity.binding;
        // This throws UninitializedPropertyAccessException if HomeActivity has not yet assigned
        // binding.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The overlay stays visible after startActivity, because this action never hides it.
        binding.loadingOverlay.setVisibility(View.VISIBLE);
        Intent intent = new Intent(homeActivity, ResultActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", userProfile);
        homeActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
