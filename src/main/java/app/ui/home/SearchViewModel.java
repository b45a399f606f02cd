/*
 * Carries the inputs of the public game search screen: LiveData for the current user and for
 * scores, a handler run when a game is selected, and a handler that takes a zero-argument callback
 * when filters are opened. SearchGameSelectForwarder reads onGameSelected and skips it when it is
 * null.
 */
package app.ui.home;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.creation.ui.BaseViewModel;
import app.gamemenu.OpenFiltersAction;
import app.gamemenu.PublicGameSelectHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model2.Game;
import model2.Score;
import model2.UserProfile;

/**
 * Holds the search screen state. The selection callback and onOpenFilters are not checked for null.
 */
public final class SearchViewModel extends BaseViewModel {
    public final LiveData<UserProfile> currentUser;
    public final LiveData<List<Score>> scores;
    public final Function1<Game, Unit> onGameSelected;
    public final Function1<Function0<Unit>, Unit> onOpenFilters;

    public SearchViewModel(LiveData currentUser, LiveData scoresLive,
            PublicGameSelectHandler onGameSelected, OpenFiltersAction onOpenFilters) {
        super();
        Intrinsics.checkNotNullParameter(currentUser, "currentUser");
        Intrinsics.checkNotNullParameter(scoresLive, "scoresLive");
        this.currentUser = currentUser;
        this.scores = scoresLive;
        this.onGameSelected = onGameSelected;
        // The cast through raw Function1 lets OpenFiltersAction be stored with this generic type.
        // The cast is not checked at runtime, so a wrong argument type would only fail inside the
        // handler.
        this.onOpenFilters = (Function1<Function0<Unit>, Unit>) (Function1) onOpenFilters;
    }
}
