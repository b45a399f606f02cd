package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lets a possibly null callback be passed where a Function0 is required.
 */
public final class NullableCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public NullableCallback(Function0<Unit> callback0) {
        super(0);
        this.callback = callback0;
    }

    @Override
    public Object invoke() {
        Function0<Unit> callback0 = this.callback;
        // A null callback makes invoke a no-op.
        if (callback0 != null) {
            callback0.invoke();
        }
        return Unit.INSTANCE;
    }
}
