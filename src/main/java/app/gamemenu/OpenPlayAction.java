/*
 * Five-argument callback that opens PlayActivity for a game, showing the loading overlay first.
 * The user, the score and the two flags travel with the game as intent extras.
 */
package app.gamemenu;

import android.content.Intent;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import fr.ralbevia.quizfactory.ui.play.PlayActivity;

import app.viewbinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import model2.Game;
import model2.Score;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPlayAction extends Lambda<Unit> implements Function5<Game, UserProfile, Score, Boolean, Boolean, Unit> {
    public final HomeActivity activity;

    public OpenPlayAction(HomeActivity activity) {
        super(5);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Unit invoke(Game game, UserProfile user, Score score, Boolean isRelease, Boolean isTest) {
        // Unboxing throws a NullPointerException if either Boolean is null, before anything else
        // runs.
        boolean release = isRelease;
        boolean test = isTest;
        // Only game is checked; user and score may be null and are then stored as null extras.
        Intrinsics.checkNotNullParameter(game, "game");
        HomeActivity activity = this.activity;
        HomeBinding homeBinding = activity.binding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            homeBinding = null;
        }
        homeBinding.loadingOverlay.setVisibility(android.view.View.VISIBLE);
        Intent intent = new Intent(activity, PlayActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", user);
        intent.putExtra("score", score);
        intent.putExtra("is_test", test);
        // The flags are stored as plain booleans, e.g. a test run of a draft gives is_test true
        // and is_release false.
        intent.putExtra("is_release", release);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
