/*
 * Adapts a ScoreBinder to a LiveData Observer. Each onChanged value is forwarded to the wrapped
 * function. Equality and hash code follow that function, so two adapters around the same
 * ScoreBinder count as equal observers.
 */
package fr.ralbevia.quizfactory.ui.score;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ScoreObserverAdapter(ScoreBinder function) {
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
    public final boolean equals(Object other) {
        // Equal to any object that is both an Observer and a FunctionAdapter and whose delegate
        // equals this adapter's function.
        return other instanceof Observer && other instanceof FunctionAdapter && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
