package app.gamemenu;

import app.quiz.model.GameStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;

public final class DraftGameAction extends Lambda implements Function1 {
    public final Game game;
    public final HomeViewModel viewModel;

    public DraftGameAction(Game game, HomeViewModel homeViewModel) {
        this.game = game;
        this.viewModel = homeViewModel;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "");
        Game game = this.game;
        game.version++;
        GameStatus gameStatus = GameStatus.DRAFT;
        Intrinsics.checkNotNullParameter(gameStatus, "<set-?>");
        game.status = gameStatus;
        HomeViewModel homeViewModel = this.viewModel;
        y4.b_2.D(de.w_2.s(homeViewModel), null, new ScoreLiveData(homeViewModel, game, null), 3);
        Function1 onAfterAction = homeViewModel.onAfterAction;
        if (onAfterAction != null) {
            onAfterAction.invoke(DismissCallback.instance);
        }
        return Unit.INSTANCE;
    }
}
