/*
 * Zero-argument callback that forwards NoOpCallback.instance to the view model's onCloseSheet
 * listener when run, and returns Unit.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dismiss handler of the username popup. It hands a no-op to onCloseSheet.
 */
public final class UsernameDismissAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public UsernameDismissAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        // The listener is read on each run; when it is null, running the action does nothing.
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(NoOpCallback.instance);
        }
        return Unit.INSTANCE;
    }
}
