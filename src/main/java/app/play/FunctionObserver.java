/*
 * Adapts a Kotlin Function1 to the LiveData Observer interface, so the fragments here can register
 * lambdas with observe(). Each value the observer receives goes straight to the wrapped function.
 */
package app.play;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Lets a Function1 act as a LiveData Observer by passing each value to the function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hash depend only on the wrapped function. Two wrappers around the same
        // function therefore compare equal and hash alike, even when they are separate objects.
        return obj instanceof Observer && obj instanceof FunctionAdapter && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
