/*
 * Puts a game back into draft. On invoke it raises the game's version and sets its status to
 * DRAFT. It then launches a SaveNewVersionCoroutine in the home view model's scope to save that
 * game, and finally passes DismissCallback to onCloseSheet if that callback is set.
 */
package app.gamemenu;

import app.quiz.model.GameStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DraftGameAction extends Lambda implements Function1 {
    public final Game game;
    public final HomeViewModel viewModel;

    public DraftGameAction(Game game, HomeViewModel homeViewModel) {
        super(1);
        this.game = game;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object text) {
        // The text argument is only null-checked; its content is never used.
        Intrinsics.checkNotNullParameter((String) text, "");
        Game game = this.game;
        // The version is raised before the save is launched, so a game at version 3 reaches
        // SaveNewVersionCoroutine as version 4.
        game.version++;
        GameStatus gameStatus = GameStatus.DRAFT;
        Intrinsics.checkNotNullParameter(gameStatus, "<set-?>");
        game.status = gameStatus;
        HomeViewModel homeViewModel = this.viewModel;
        // The save runs asynchronously in the view model's scope, so the sheet callback below may
        // run before it finishes, and clearing the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SaveNewVersionCoroutine(homeViewModel, game).invoke(cont));
        Function1 onCloseSheet = homeViewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(DismissCallback.instance);
        }
        return Unit.INSTANCE;
    }
}
