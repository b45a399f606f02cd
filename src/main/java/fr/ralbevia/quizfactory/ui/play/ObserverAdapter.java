/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each value
 * straight to the function, and equality and hashing both go through the wrapped function.
 */
package fr.ralbevia.quizfactory.ui.play;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards every change to a function.
 */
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
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter counts as equal when its delegate equals
        // this function, even if it is not an ObserverAdapter.
        return other instanceof Observer && (other instanceof FunctionAdapter) && Intrinsics.areEqual(function, ((FunctionAdapter)other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
