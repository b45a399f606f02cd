/*
 * Zero-argument callback built around a HomeViewModel; it reads onCloseSheet only when invoked, so
 * a handler set after construction is still used.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel handler of the delete popup. It hands a no-op to onCloseSheet.
 */
public final class DeleteCancelAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public DeleteCancelAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        // A null handler means none is registered; the call is skipped instead of failing.
        if (onCloseSheet != null) {
            onCloseSheet.invoke(NoOpAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
