package app.purchase;

import androidx.lifecycle.g0_2;

/**
 * Wraps ProductsListener as a LiveData observer. Two wrappers are equal when their functions are
 * equal, and hashCode matches that rule.
 */
public final class FunctionObserver implements g0_2, ye.f_2 {
    public final xe.l_2 function;

    public FunctionObserver(ProductsListener function) {
        this.function = function;
    }

    @Override
    public final xe.l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        ye.f_2 functionAdapter;
        boolean isAdapter = false;
        // Only objects that are both an observer and a function adapter can compare equal.
        if ((obj instanceof g0_2) && (obj instanceof ye.f_2)) {
            isAdapter = true;
        }
        if (isAdapter) {
            functionAdapter = (ye.f_2) obj;
        } else {
            functionAdapter = null;
        }
        return functionAdapter != null && ye.k_2.a(this.function, functionAdapter.a());
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
