/*
 * Forwards a dismissal to the view model's onSheetRequested listener with EmptyAction as the
 * follow-up, so the listener acts but nothing runs afterwards. An unset listener makes the call a
 * no-op.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SheetDismissForwarder extends Lambda implements Function0 {
    public final CreateGameViewModel viewModel;

    public SheetDismissForwarder(CreateGameViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Function1 onSheetRequested = this.viewModel.onSheetRequested;
        if (onSheetRequested != null) {
            onSheetRequested.invoke(EmptyAction.instance);
        }
        return Unit.INSTANCE;
    }
}
