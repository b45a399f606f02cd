/*
 * Adapts a Kotlin one-argument function, here a ProductsListener, into a LiveData Observer: each
 * onChanged value is passed straight to the function and its return value is dropped.
 */
package app.purchase;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(ProductsListener function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal only when the other object is both an Observer and a FunctionAdapter wrapping an equal
     * function, and hashCode uses that same function, so equal adapters hash alike.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        FunctionAdapter functionAdapter;
        boolean isAdapter = false;
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            isAdapter = true;
        }
        if (isAdapter) {
            functionAdapter = (FunctionAdapter) obj;
        } else {
            functionAdapter = null;
        }
        return functionAdapter != null && Intrinsics.areEqual(this.function, functionAdapter.getFunctionDelegate());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
