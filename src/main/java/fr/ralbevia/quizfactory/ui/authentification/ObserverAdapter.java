/*
 * Turns a Kotlin one-argument function into a LiveData Observer. onChanged forwards each value to
 * the function and throws away its result. Equality and hash code follow the wrapped function, so
 * two adapters built around the same function are equal.
 */
package fr.ralbevia.quizfactory.ui.authentification;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter counts, not only this class, and
     * it is compared by its function delegate.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            Function otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            return Intrinsics.areEqual(function, otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
