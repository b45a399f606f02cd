/*
 * Forwards the author popup's dismissal to the view model's onSheetRequested listener, handing it
 * CancelAction, a follow-up that does nothing when run. An unset listener makes the call a no-op.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthorDismissAction extends Lambda implements Function0 {
    public final CreateGameViewModel viewModel;

    public AuthorDismissAction(CreateGameViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        Function1 onSheetRequested = this.viewModel.onSheetRequested;
        if (onSheetRequested != null) {
            onSheetRequested.invoke(CancelAction.instance);
        }
        return Unit.INSTANCE;
    }
}
