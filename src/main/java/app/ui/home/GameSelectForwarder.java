/*
 * A one-argument callback that passes a Game selected in OwnerGamesFragment on to the
 * onGameSelected handler of its GameListViewModel.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;

public final class GameSelectForwarder extends Lambda implements Function1 {
    public final OwnerGamesFragment fragment;

    public GameSelectForwarder(OwnerGamesFragment ownerGamesFragment) {
        super(1);
        this.fragment = ownerGamesFragment;
    }

    @Override
    public final Object invoke(Object item) {
        Game game = (Game) item;
        Intrinsics.checkNotNullParameter(game, "game");
        // The fragment's viewModel must be set before the first selection, otherwise
        // UninitializedPropertyAccessException is thrown.
        GameListViewModel gameListViewModel = this.fragment.viewModel;
        if (gameListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Function1<Game, Unit> onGameSelected = gameListViewModel.onGameSelected;
        // A null handler turns the selection into a no-op instead of a crash.
        if (onGameSelected != null) {
            onGameSelected.invoke(game);
        }
        return Unit.INSTANCE;
    }
}
