/*
 * Wraps an optional Function0 so that it can stand where a non-null callback is required. Invoking
 * the wrapper runs the wrapped callback when there is one and otherwise does nothing, returning
 * Unit either way.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullableCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public NullableCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Function0<Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
