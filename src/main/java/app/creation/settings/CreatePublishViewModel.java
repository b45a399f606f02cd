/*
 * Keeps the caller's game LiveData as is, together with a repository of its own; it starts no work
 * and changes no data, so holders read the game through game.
 */
package app.creation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.listener.GameRepository;
import model2.Game;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes the game LiveData; each instance creates its own GameRepository.
 */
public final class CreatePublishViewModel extends ViewModel {

    public final LiveData<Game> game;
    public final GameRepository repository;

    public CreatePublishViewModel(androidx.lifecycle.LiveData<Game> gameLive) {
        // The check runs before any field is set, so game is never null once construction
        // succeeds.
        Intrinsics.checkNotNullParameter(gameLive, "gameLive");
        game = gameLive;
        repository = new GameRepository();
    }
}
