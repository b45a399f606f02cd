/*
 * Selection handler for a game. After rejecting a null game, it calls HomeViewModel.openGameMenu
 * with the view model, the game and the int 2, where PublicGameSelectHandler passes 1.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;

public final class OwnerGameSelectHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public OwnerGameSelectHandler(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object item) {
        Game game = (Game) item;
        Intrinsics.checkNotNullParameter(game, "game");
        // This 2 is the only difference from PublicGameSelectHandler.
        HomeViewModel.openGameMenu(this.viewModel, game, 2);
        return Unit.INSTANCE;
    }
}
