package app.play;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Reads onSkipCallback when called. Does nothing while it is null.
 */
public final class OnSkipAction extends Lambda implements Function0 {
    public final PlayViewModel viewModel;

    public OnSkipAction(PlayViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = viewModel.onSkipCallback;
        if (callback != null) callback.invoke();
        return Unit.INSTANCE;
    }
}
