/*
 * Passes AfterGameMenuClose, whose invoke only returns Unit, to the view model's onCloseSheet. The
 * callback is read at each call, and when it is null the press does nothing.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseGameMenuAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public CloseGameMenuAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(AfterGameMenuClose.instance);
        }
        return Unit.INSTANCE;
    }
}
