/*
 * A one-argument callback that passes a Game selected in PublicGamesFragment on to the
 * onGameSelected handler of its SearchViewModel.
 */
package app.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;

public final class SearchGameSelectForwarder extends Lambda implements Function1 {
    public final PublicGamesFragment fragment;

    public SearchGameSelectForwarder(PublicGamesFragment publicGamesFragment) {
        super(1);
        this.fragment = publicGamesFragment;
    }

    @Override
    public final Object invoke(Object item) {
        Game game = (Game) item;
        Intrinsics.checkNotNullParameter(game, "game");
        // The fragment's viewModel must be set before the first selection, otherwise
        // UninitializedPropertyAccessException is thrown.
        SearchViewModel searchViewModel = this.fragment.viewModel;
        if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Function1<Game, Unit> onGameSelected = searchViewModel.onGameSelected;
        // A null handler turns the selection into a no-op instead of a crash.
        if (onGameSelected != null) {
            onGameSelected.invoke(game);
        }
        return Unit.INSTANCE;
    }
}
