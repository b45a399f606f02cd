/*
 * The sheet callback is looked up when invoke runs, not when this object is built; if onCloseSheet
 * is null at that moment, nothing happens.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lent to the account screen: closes it by handing a no-op to onCloseSheet.
 */
public final class CloseAccountAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public CloseAccountAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            // PassiveAction.INSTANCE is the step the sheet callback receives to run after closing.
            onCloseSheet.invoke(PassiveAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
