/*
 * Zero-argument callback that does nothing and returns Unit; it keeps a PlayViewModel reference
 * but never reads it.
 */
package app.play;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoopAction extends Lambda implements Function0 {
    public final PlayViewModel viewModel;

    public NoopAction(PlayViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
