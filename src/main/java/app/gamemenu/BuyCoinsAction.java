package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the view model's onSyncDone, and does nothing while it is unset.
 */
public final class BuyCoinsAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public BuyCoinsAction(HomeViewModel homeviewmodel) {
        super(0);
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onSyncDone = this.viewModel.onSyncDone;
        if (onSyncDone != null) {
            onSyncDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
