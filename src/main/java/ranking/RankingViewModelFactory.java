package ranking;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import model2.Game;

/**
 * Factory that provides creation of GameScoresViewModel.
 * This factory enables creation of a game-specific ranking view model.
 */
public final class RankingViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Game game;

    /**
     * Creates a factory configured for the given game.
     *
     * @param game the game for which the ranking view model will be constructed
     */
    public RankingViewModelFactory(Game game) {
        // game is not checked here, but GameScoresViewModel rejects null when create runs.
        this.game = game;
    }

    /**
     * Creates a new GameScoresViewModel instance for the configured game.
     *
     * @return a new GameScoresViewModel instance
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is ignored. The unchecked cast means a request for any other class fails with
        // ClassCastException where the caller uses the result.
        return (T) new GameScoresViewModel(this.game);
    }
}
