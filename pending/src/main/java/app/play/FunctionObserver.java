package app.play;

import androidx.lifecycle.Observer;
import functions.Callback1;
import support.Checks;
import support.FunctionWrapper;

/**
 * Lets a Callback1 act as a LiveData Observer by passing each value to the function.
 */
public final class FunctionObserver implements Observer, FunctionWrapper {
    public final Callback1 function;

    public FunctionObserver(Callback1 function) {
        this.function = function;
    }

    @Override
    public final Callback1 getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two wrappers are equal when they hold equal functions. hashCode uses the same function,
     * which keeps it consistent with equals.
     */
    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) ? Checks.areEqual(this.function, ((FunctionWrapper) obj).getFunction()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
