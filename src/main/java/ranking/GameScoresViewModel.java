package ranking;

import androidx.lifecycle.ViewModel;

import app.listener.AllScoresListener;
import app.listener.ListenCurrentUserCoroutine;
import app.listener.ScoreRepository;
import app.listener.UserRepository;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.FlowLiveDataConversions;

import model2.Game;
import model2.Score;

import kotlin.jvm.internal.Intrinsics;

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
    public final androidx.lifecycle.LiveData scoresLiveData;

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
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        // Create a flow listener for the current user
        FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow(
                // Listen to the current user
                new ListenCurrentUserCoroutine(user, userRepository)
        ), ViewModelKt.getViewModelScope(this).getCoroutineContext(), 5000L);

        // Listen to all scores of the game
        AllScoresListener scoresListener = new AllScoresListener(scoreRepository, game);

        // Store LiveData
        this.scoresLiveData = FlowLiveDataConversions.asLiveData(FlowKt.callbackFlow(scoresListener),
                ViewModelKt.getViewModelScope(this).getCoroutineContext(),
                5000L);
    }
}
