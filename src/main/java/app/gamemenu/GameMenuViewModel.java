/*
 * Holds what the game menu shows and does: the game whose title heads the screen, the actions
 * listed as cells, the callback run when a cell is tapped, and a close callback.
 */
package app.gamemenu;

import java.util.ArrayList;
import java.util.List;

import app.quiz.model.GameAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model2.Game;
import androidx.lifecycle.ViewModel;

public final class GameMenuViewModel extends ViewModel {
    public final Game game;
    public final Function0<Unit> onClose;
    public final Function1<? super GameAction, Unit> onItemClick;
    public final List<? extends GameAction> menuItems;

    /**
     * Only the game is null-checked; the list is stored by reference, so later changes to it
     * change what the adapter reports.
     */
    public GameMenuViewModel(Game game, ArrayList arrayList, ItemClickHandler itemClickHandler, CloseGameMenuAction itemDismissAction) {
        Intrinsics.checkNotNullParameter(game, "game");
        this.game = game;
        this.menuItems = arrayList;
        this.onItemClick = itemClickHandler;
        this.onClose = itemDismissAction;
    }
}
