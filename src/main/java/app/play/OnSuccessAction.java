/*
 * Wraps onSuccessCallback as a zero-arity Kotlin function. The field is copied into a local first,
 * so one call sees a single value even if the field changes meanwhile, and Unit is returned either
 * way.
 */
package app.play;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Reads onSuccessCallback when called, so a callback set after the pages are built still runs. Does
 * nothing while it is null.
 */
public final class OnSuccessAction extends Lambda implements Function0 {
    public final PlayViewModel viewModel;

    public OnSuccessAction(PlayViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = viewModel.onSuccessCallback;
        if (callback != null) callback.invoke();
        return Unit.INSTANCE;
    }
}
