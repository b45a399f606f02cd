/*
 * Function0 that, when invoked, launches addAuthor for the stored view model and profile in
 * viewModelScope. This lets the save be passed around and run later as a plain callback; each
 * invoke starts a separate coroutine.
 */
package app.creation.viewmodel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model2.UserProfile;

/**
 * Deferred save of the stored profile as an author of the game.
 */
public final class AddAuthorAction extends Lambda implements Function0 {
    public final CreateGameViewModel viewModel;
    public final UserProfile author;

    /**
     * Both arguments are stored unchecked, and the profile reference is fixed here, at
     * construction.
     */
    public AddAuthorAction(CreateGameViewModel viewModel, UserProfile author) {
        super(0);
        this.viewModel = viewModel;
        this.author = author;
    }

    @Override
    public Object invoke() {
        // Starts addAuthor in the view model's scope; invoke ignores the launch
        // result.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddAuthorCoroutineKt.addAuthor(this.viewModel, this.author, continuation));
        return Unit.INSTANCE;
    }
}
