package ranking;

import androidx.lifecycle.ViewModel;

import app.listener.AllScoresListener;
import app.listener.ListenCurrentUserCoroutine;
import app.listener.ScoreRepository;
import app.listener.UserRepository;

import auth.AuthUser;

import com.google.firebase.auth.FirebaseAuth;

import pe.Unit;

import coroutines.CoroutineScopes;

import flow.LambdaFlow;

import functions.Function1;

import livedata.FlowLiveData;

import model2.Game;
import model2.Score;

import support.Intrinsics;

/**
 * Exposes the scores of one game and a selection callback that can be reassigned.
 */
public final class GameScoresViewModel extends ViewModel {
    /**
     * This is null until assigned, and ScoreSelectForwarder skips the call while it is null.
     */
    public Function1<? super Score, Unit> scoreClickListener;
    public final Game game;
    /**
     * This is built in the constructor from AllScoresListener on the coroutine context of this
     * ViewModel's scope.
     */
    public final androidx.lifecycle.j_2 scoresLiveData;

    /**
     * ViewModel responsible for managing the Score list.
     *
     * Exposes a LiveData stream of scores for a specific game and forwards user interactions
     * to an optional selection callback.
     */
    public GameScoresViewModel(Game game) {

        // Store the game
        Intrinsics.checkNotNullParameter(game, "game");
        // Null is rejected before any listener is created.
        this.game = game;

        // Initialize repositories
        ScoreRepository scoreRepository = new ScoreRepository();
        // Used only by the current-user listener.
        UserRepository userRepository = new UserRepository();

        // Get current user
        AuthUser auth = FirebaseAuth.getInstance().f;

        // Create a flow listener for the current user
        FlowLiveData.asLiveData(new LambdaFlow<>(
                // Listen to the current user
                new ListenCurrentUserCoroutine(auth, userRepository, null)
        ), CoroutineScopes.viewModelScope(this).getCoroutineContext(), 2);

        // Listen to all scores of the game
        AllScoresListener scoresListener = new AllScoresListener(scoreRepository, game, null);

        // Store LiveData
        this.scoresLiveData = FlowLiveData.asLiveData(new LambdaFlow<>(scoresListener),
                CoroutineScopes.viewModelScope(this).getCoroutineContext(),
                2);
    }
}
