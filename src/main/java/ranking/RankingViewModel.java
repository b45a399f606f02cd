package ranking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.listener.ScoreRepository;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import model2.Game;
import model2.Score;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the scores and the callback. game is checked for null but not stored.
 */
public final class RankingViewModel extends ViewModel {
    public final LiveData<List<Score>> scores;
    public final Function1<? super Score, Unit> onScoreSelected;


    /**
     * ViewModel responsible for managing the Score list.
     *
     * Exposes a LiveData stream of scores for a specific game and forwards user interactions
     * to an optional selection callback.
     */
    public RankingViewModel(Game game, LiveData<List<Score>> scoresLive, Function1<? super Score, Unit> onScoreSelected) {
        // Check the game
        Intrinsics.checkNotNullParameter(game, "game");

        // Store the live scores
        Intrinsics.checkNotNullParameter(scoresLive, "scoresLive");
        // scoresLive must be non-null.
        this.scores = scoresLive;
        // This may be null, and RankingFragment checks for null before invoking it.
        this.onScoreSelected = onScoreSelected;

        // Initialize the repository
        new ScoreRepository();

    }
}
