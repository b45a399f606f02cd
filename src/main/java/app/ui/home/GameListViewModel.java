/*
 * Holds the inputs of the owner's game list screen: LiveData for the current user, a callback that
 * creates a game, and a callback run when a game is selected. GameSelectForwarder reads
 * onGameSelected and skips it when it is null.
 */
package app.ui.home;

import androidx.lifecycle.LiveData;

import app.creation.ui.BaseViewModel;
import app.gamemenu.OwnerGameSelectHandler;
import app.gamemenu.CreateGameAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model2.Game;
import model2.UserProfile;

public final class GameListViewModel extends BaseViewModel {
    public final LiveData<UserProfile> currentUser;
    public final Function0<Unit> onCreateGame;
    public final Function1<Game, Unit> onGameSelected;

    public GameListViewModel(LiveData currentUser, LiveData gamesChange,
            CreateGameAction onCreateGame, OwnerGameSelectHandler onGameSelected) {
        super();
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        // gamesChange is null-checked but never stored, so it has no effect after construction.
        Intrinsics.checkNotNullParameter(gamesChange, "gamesChange");
        this.currentUser = currentUser;
        // Neither callback is null-checked. A null onGameSelected is tolerated by
        // GameSelectForwarder.
        this.onCreateGame = onCreateGame;
        this.onGameSelected = onGameSelected;
    }
}
