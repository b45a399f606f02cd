package app.gamemenu;

import app.quiz.model.GameAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final int mode;
    public final HomeViewModel viewModel;
    public final Game game;

    public ItemClickHandler(HomeViewModel homeViewModel, Game game, int i) {
        super(1);
        this.viewModel = homeViewModel;
        this.game = game;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        GameAction gameAction = (GameAction) obj;
        Intrinsics.checkNotNullParameter(gameAction, "item");
        HomeViewModel homeViewModel = this.viewModel;
        Function1 onCloseSheet = homeViewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(new GameMenuAction(gameAction, this.mode, this.game, homeViewModel));
        }
        return Unit.INSTANCE;
    }
}
