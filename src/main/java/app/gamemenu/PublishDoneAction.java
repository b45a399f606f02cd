/*
 * Zero-argument callback that, when run, passes DoNothingAction.INSTANCE to the view model's
 * onCloseSheet listener; super(0) gives it arity zero so Kotlin code can call it as () -> Unit.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a no-op to onCloseSheet, if a listener is set.
 */
public final class PublishDoneAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public PublishDoneAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The listener is read on each run rather than in the constructor, so one attached later
        // is still used; when it is null the call only returns Unit.
        Function1 onCloseSheet = this.viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(DoNothingAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
