/*
 * Lets a ViewModelProvider build a CreateGameViewModel that needs a constructor argument. create
 * returns a new view model for the stored game on each call, whatever class is requested.
 */
package app.creation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import model2.Game;

public final class CreateGameViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Game game;

    public CreateGameViewModelFactory(Game game) {
        this.game = game;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        return (T)new CreateGameViewModel(this.game);
    }
}
