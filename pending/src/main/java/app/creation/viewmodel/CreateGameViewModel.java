package app.creation.viewmodel;

import androidx.lifecycle.j_2;
import androidx.lifecycle.t0_2;

import app.creation.settings.QuestionViewModel3;
import app.creation.settings.SelectOptionViewModel;
import app.creation.ui.AuthorPopupModel;
import app.listener.GameRepository;
import app.listener.ListenGameCoroutine;
import app.listener.UserRepository;
import app.util.CoroutineScopes;
import app.util.ListenFlow;
import app.util.StateFlows;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model2.Game;

/**
 * Holds the game being created and exposes its live state as gameState.
 */
public final class CreateGameViewModel extends t0_2 {
    public final Game game;
    public final GameRepository answerStore;
    public final UserRepository gameLoader;
    public final j_2 gameState;

    /**
     * Each UI callback may be null; every caller checks, and a null callback silently drops the
     * request.
     */
    public Function1<? super Function0<Unit>, Unit> onSheetRequested;
    public Function1<? super SelectOptionViewModel, Unit> onOptionOpened;
    public Function1<? super QuestionViewModel3, Unit> onQuestionOpened;
    public Function1<? super AuthorPopupModel, Unit> onAuthorRequested;

    /**
     * Throws if game or its id is null.
     */
    public CreateGameViewModel(Game game) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.answerStore = new GameRepository();
        this.gameLoader = new UserRepository();
        String gameId = game.id;

        Intrinsics.checkNotNullParameter(gameId, "gameId");
        // answerStore is the repository the listening coroutine reads from; gameLoader is not used
        // here.
        ListenGameCoroutine listenGameCoroutine = new ListenGameCoroutine(this.answerStore, false, gameId, null);
        ListenFlow listenFlow = new ListenFlow(listenGameCoroutine);

        // Game state observed for this game id within the view model's scope
        CoroutineContext coroutineContext = CoroutineScopes.scopeOf(this).getCoroutineContext();
        int n = 2;
        this.gameState = StateFlows.stateIn(listenFlow, coroutineContext, n);
    }
}
