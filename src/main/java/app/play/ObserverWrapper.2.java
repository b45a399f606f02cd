package app.play;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts the Kotlin function to a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
final class StateObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public StateObserverWrapper(StateObserver stateObserver) {
        this.function = stateObserver;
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
        boolean z = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override 
    public final int hashCode() {
        return this.function.hashCode();
    }
}
