/*
 * The view model is fixed at construction, but onCloseSheet is read at each call. A callback
 * assigned after this object was built therefore still receives the follow-up.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes AfterCoinsErrorDismiss to the view model's onCloseSheet. It does nothing while that
 * callback is unset.
 */
public final class CoinsErrorDismissAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public CoinsErrorDismissAction(HomeViewModel homeviewmodel) {
        super(0);
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Object invoke() {
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            // AfterCoinsErrorDismiss only returns Unit, so nothing follows whatever onCloseSheet
            // itself does.
            onCloseSheet.invoke(AfterCoinsErrorDismiss.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
