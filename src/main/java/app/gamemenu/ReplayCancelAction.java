/*
 * Zero-argument callback that, when run, passes IdleAction.INSTANCE to the view model's
 * onCloseSheet listener and returns Unit, as Function0 must return an object.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a no-op to onCloseSheet, if a listener is set.
 */
public final class ReplayCancelAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public ReplayCancelAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The listener is looked up on each run, so a later change is honoured; with none set
        // nothing happens.
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(IdleAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
