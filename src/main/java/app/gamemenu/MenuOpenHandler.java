/*
 * Opens the game menu: given a GameMenuViewModel, it creates a GameMenuFragment, attaches the view
 * model to it and asks the home activity to show the fragment.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuOpenHandler extends Lambda implements Function1 {
    public final HomeActivity activity;

    public MenuOpenHandler(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object item) {
        GameMenuViewModel gameMenuViewModel = (GameMenuViewModel) item;
        Intrinsics.checkNotNullParameter(gameMenuViewModel, "");
        GameMenuFragment gameMenuFragment = new GameMenuFragment();
        // The view model is set before showFragment so that it is in place when the fragment's
        // view is created and reads it.
        gameMenuFragment.viewModel = gameMenuViewModel;
        this.activity.showFragment(gameMenuFragment);
        return Unit.INSTANCE;
    }
}
