/*
 * Starts game creation from the home screen. The current UserProfile is taken from the view
 * model's LiveData. If a profile is present, CreateGameCoroutine is launched in the view model's
 * scope, so the work is cancelled if the view model is cleared.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model2.UserProfile;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreateGameAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public CreateGameAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        HomeViewModel homeViewModel = this.viewModel;
        UserProfile userProfile = (UserProfile) homeViewModel.currentUserLiveData.getValue();
        // With no user loaded yet, the press is ignored and no coroutine starts.
        if (userProfile != null) {
            // The launch returns at once; invoke does not wait for the game to be created.
            BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CreateGameCoroutine(homeViewModel, userProfile).invoke(cont));
        }
        return Unit.INSTANCE;
    }
}
