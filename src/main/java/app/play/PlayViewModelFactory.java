/*
 * Carries the arguments PlayViewModel needs so a ViewModelProvider can build it; create ignores
 * the requested class and returns a new PlayViewModel cast to T.
 */
package app.play;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import model2.Game;
import model2.Score;

/**
 * Factory pour instancier PlayViewModel avec ses paramètres.
 */
public final class PlayViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Game game;
    public final Score savedState;
    public final boolean isRelease;
    public final boolean forceReadOnly;

    public PlayViewModelFactory(Game game, Score savedState, boolean isRelease, boolean forceReadOnly) {
        this.game = game;
        this.savedState = savedState;
        this.isRelease = isRelease;
        this.forceReadOnly = forceReadOnly;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // With erasure the cast is unchecked, so asking for another ViewModel type fails only
        // where the caller uses the result.
        return (T) new PlayViewModel(game, savedState, isRelease, forceReadOnly);
    }
}
