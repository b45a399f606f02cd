/*
 * Adapts a Kotlin function to a LiveData Observer and passes each new value to the wrapped
 * SetPagerAdapterLambda. Equality and hashCode follow the wrapped function, so two adapters around
 * the same lambda count as the same observer.
 */
package app.purchase;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(SetPagerAdapterLambda setPagerAdapterLambda) {
        this.function = setPagerAdapterLambda;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Equal only to another Observer that is also a FunctionAdapter whose delegate equals this
        // one's function.
        if (!(obj instanceof Observer)) {
            return false;
        }
        if (obj instanceof FunctionAdapter) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the wrapped function.
        return this.function.hashCode();
    }
}
