package app.creation.viewmodel;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;

import model2.Game;

/**
 * Always builds a CreateGameViewModel for the game it was given.
 */
public final class CreateGameViewModelFactory extends v0_2.c_2 {
    public final Game game;

    public CreateGameViewModelFactory(Game game) {
        this.game = game;
    }

    @Override
    public <T extends t0_2> T a(Class<T> clazz) {
        // clazz is ignored; the cast is unchecked, so asking for another type fails at the caller.
        return (T)new CreateGameViewModel(this.game);
    }
}
