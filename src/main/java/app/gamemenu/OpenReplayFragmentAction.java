/*
 * Function object that shows a new ReplayGameFragment in HomeActivity, giving it the
 * PlaceholderViewModel it is invoked with.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenReplayFragmentAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object arg) {
        PlaceholderViewModel placeholderViewModel = (PlaceholderViewModel) arg;
        Intrinsics.checkNotNullParameter(placeholderViewModel, "vm");
        ReplayGameFragment replayGameFragment = new ReplayGameFragment();
        // The fragment receives its view model through this public field, which is set before the
        // fragment is handed to showFragment.
        replayGameFragment.viewModel = placeholderViewModel;
        this.activity.showFragment(replayGameFragment);
        return Unit.INSTANCE;
    }

    public OpenReplayFragmentAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }
}
