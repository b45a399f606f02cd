package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

/**
 * One-argument callback. Its argument must be a PlaceholderViewModel, or the cast throws
 * ClassCastException before any fragment is built.
 */
public final class OpenReplayFragmentAction extends ye.l_2 implements xe.l_2 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object arg) {
        PlaceholderViewModel placeholderViewModel = (PlaceholderViewModel) arg;
        ye.k_2.e(placeholderViewModel, "vm");
        ReplayGameFragment replayGameFragment = new ReplayGameFragment();
        replayGameFragment.viewModel = placeholderViewModel;
        this.activity.showFragment(replayGameFragment);
        return pe.j_2.a;
    }

    public OpenReplayFragmentAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }
}
