package app.gamemenu;

import android.content.Intent;

import app.viewbinding.HomeBinding;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import fr.ralbevia.quizfactory.ui.score.ResultActivity;
import model2.Game;
import model2.UserProfile;

/**
 * Shows the loading view, then starts ResultActivity with the game under "game" and the user under
 * "user" as extras.
 */
public final class OpenResultScreenAction extends ye.l_2 implements xe.p_2 {
    public final HomeActivity activity;

    public OpenResultScreenAction(HomeActivity homeactivity) {
        super(2);
        this.activity = homeactivity;
    }

    @Override
    public final Object invoke(Object gameArg, Object userArg) {
        Game game = (Game) gameArg;
        UserProfile userProfile = (UserProfile) userArg;
        ye.k_2.e(game, "game");
        ye.k_2.e(userProfile, "user");
        HomeActivity homeActivity = this.activity;
        HomeBinding binding = homeActivity.binding;
        // This path always ends in a throw, so the activity's binding must be set before this
        // runs.
        if (binding == null) {
            ye.k_2.j("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        binding.loadingView.setVisibility(0);
        Intent intent = new Intent(homeActivity, ResultActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", userProfile);
        homeActivity.startActivity(intent);
        return pe.j_2.a;
    }
}
