/*
 * Selection handler that rejects a null game, then calls HomeViewModel.openGameMenu with the view
 * model, the game and the int 1. OwnerGameSelectHandler makes the same call with 2.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;

public final class PublicGameSelectHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public PublicGameSelectHandler(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object item) {
        Game game = (Game) item;
        Intrinsics.checkNotNullParameter(game, "game");
        HomeViewModel.openGameMenu(this.viewModel, game, 1);
        return Unit.INSTANCE;
    }
}
