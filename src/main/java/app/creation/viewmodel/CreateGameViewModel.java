/*
 * Holds the state for editing one game: the game it was built with, two repositories, a live view
 * of that game, and four listener fields that the UI fills in. The constructor turns a
 * ListenGameCoroutine over gameRepository into a callback flow and exposes it as LiveData tied to
 * the view model scope. The listener fields start null. The handler classes in this package read
 * them at call time and skip the call when they are unset, so the listeners can be assigned or
 * replaced after construction.
 */
package app.creation.viewmodel;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.creation.settings.EditQuestionViewModel;
import app.creation.settings.SelectOptionViewModel;
import app.creation.ui.AuthorPopupModel;
import app.listener.GameRepository;
import app.listener.ListenGameCoroutine;
import app.listener.UserRepository;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import model2.Game;

public final class CreateGameViewModel extends ViewModel {
    public final Game game;
    public final GameRepository gameRepository;
    public final UserRepository userRepository;
    /**
     * getValue() is null until the flow first emits, which is why the theme and language handlers
     * check it before use.
     */
    public final LiveData<Game> gameState;

    /**
     * Receives a follow-up Function0: CancelAction, EmptyAction, ClearAction, DismissAction or an
     * EmailSubmitAction, depending on the handler that calls it.
     */
    public Function1<? super Function0<Unit>, Unit> onSheetRequested;
    public Function1<? super SelectOptionViewModel, Unit> onOptionOpened;
    public Function1<? super EditQuestionViewModel, Unit> onQuestionOpened;
    public Function1<? super AuthorPopupModel, Unit> onAuthorRequested;

    public CreateGameViewModel(Game game) {
        super();
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.gameRepository = new GameRepository();
        this.userRepository = new UserRepository();
        String gameId = game.id;

        // A non-null Game can still carry a null id, so the id is checked on its own and fails
        // before the listening flow is built.
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        // gameRepository is the repository the listening coroutine reads from; userRepository is not used
        // here.
        ListenGameCoroutine listenGameCoroutine = new ListenGameCoroutine(this.gameRepository, false, gameId);
        // callbackFlow is cold, so the ListenGameCoroutine body runs only when asLiveData collects
        // it, which happens while gameState has active observers.
        Flow<Game> listenFlow = FlowKt.callbackFlow((Function2) listenGameCoroutine);

        // Game state observed for this game id within the view model's scope
        CoroutineContext coroutineContext = ViewModelKt.getViewModelScope(this).getCoroutineContext();
        this.gameState = FlowLiveDataConversions.asLiveData(listenFlow, coroutineContext);
    }
}
