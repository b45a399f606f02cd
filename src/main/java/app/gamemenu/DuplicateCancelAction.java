/*
 * Only the view model reference is held. Each invoke reads onCloseSheet afresh, so a callback set
 * after construction is used, and Unit is returned whether or not it was present.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes AfterDuplicateCancel to the view model's onCloseSheet. It does nothing while that
 * callback is unset.
 */
public final class DuplicateCancelAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    @Override
    public final Object invoke() {
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            // AfterDuplicateCancel only returns Unit, so no step follows the close.
            onCloseSheet.invoke(AfterDuplicateCancel.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public DuplicateCancelAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }
}
