/*
 * Adapts the view model's onFailCallback to a Kotlin function taking no arguments, with its arity
 * declared as 0 to the Lambda base. It returns Unit whether or not a callback ran.
 */
package app.play;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Reads onFailCallback when called. Does nothing while it is null.
 */
public final class OnFailAction extends Lambda implements Function0 {
    public final PlayViewModel viewModel;

    public OnFailAction(PlayViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = viewModel.onFailCallback;
        if (callback != null) callback.invoke();
        return Unit.INSTANCE;
    }
}
