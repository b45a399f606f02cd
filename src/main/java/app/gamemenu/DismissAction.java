/*
 * Zero-argument callback that forwards to its stored onDone callback when invoked and does nothing
 * when that callback is null.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final Function0<Unit> onDone;

    public DismissAction(Function0<Unit> onDone) {
        super(0);
        this.onDone = onDone;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function0<Unit> it = this.onDone;
        // With a null onDone the action is a no-op that still returns Unit.
        if (it != null) {
            it.invoke();
        }
        return Unit.INSTANCE;
    }
}
