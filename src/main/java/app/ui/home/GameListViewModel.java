package app.ui.home;

import androidx.lifecycle.LiveData;

import app.creation.ui.BaseViewModel;
import app.gamemenu.GameSaveHandler;
import app.gamemenu.LoadNativeAdAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model2.Game;
import model2.UserProfile;

/**
 * Holds the owner's game list state. Only currentUser and gamesChange are checked for null.
 */
public final class GameListViewModel extends BaseViewModel {
    public final LiveData<UserProfile> currentUser;
    public final Function0<Unit> loadNativeAd;
    public final Function1<Game, Unit> onGameSelected;

    public GameListViewModel(LiveData currentUser, LiveData gamesChange,
            LoadNativeAdAction loadNativeAd, GameSaveHandler onGameSelected) {
        super();
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        Intrinsics.checkNotNullParameter(gamesChange, "gamesChange");
        this.currentUser = currentUser;
        this.loadNativeAd = loadNativeAd;
        // This may be null. GameSelectForwarder then ignores picks.
        this.onGameSelected = onGameSelected;
    }
}
