/*
 * Carries a tapped menu action back to the home screen. Given the GameAction, it passes a
 * GameMenuAction to the home view model's onCloseSheet callback, if one is set; that
 * GameMenuAction carries the action, the stored list kind, the game and the view model.
 */
package app.gamemenu;

import app.quiz.model.GameAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final int listKind;
    public final HomeViewModel viewModel;
    public final Game game;

    public ItemClickHandler(HomeViewModel homeViewModel, Game game, int listKind) {
        super(1);
        this.viewModel = homeViewModel;
        this.game = game;
        this.listKind = listKind;
    }

    @Override
    public final Object invoke(Object item) {
        GameAction gameAction = (GameAction) item;
        Intrinsics.checkNotNullParameter(gameAction, "item");
        HomeViewModel homeViewModel = this.viewModel;
        Function1 onCloseSheet = homeViewModel.onCloseSheet;
        if (onCloseSheet != null) {
            // listKind is fixed when the handler is built and is forwarded unchanged with every
            // tap.
            onCloseSheet.invoke(new GameMenuAction(gameAction, this.listKind, this.game, homeViewModel));
        }
        return Unit.INSTANCE;
    }
}
