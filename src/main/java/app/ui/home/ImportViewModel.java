/*
 * Holds the import screen's callbacks and a GameRepository created for each instance.
 * onGameImported is fixed at construction and is null when the no-argument constructor is used.
 * onGameNotFound is assigned later by ImportGameFragment.
 */
package app.ui.home;

import androidx.lifecycle.ViewModel;

import app.listener.GameRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model2.Game;

public final class ImportViewModel extends ViewModel {
    public final Function1<? super Game, Unit> onGameImported;
    public final GameRepository repository;
    public Function0<Unit> onGameNotFound;

    public ImportViewModel() {
        this(null);
    }

    public ImportViewModel(Function1<? super Game, Unit> onGameImported) {
        this.onGameImported = onGameImported;
        this.repository = new GameRepository();
    }
}
