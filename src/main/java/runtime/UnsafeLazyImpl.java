/*
 * Computes a lazy value on first use with no lock and no volatile field, so the initializer is
 * guaranteed to run only once only when every access comes from one thread. Under concurrent calls
 * it may run more than once.
 */
package runtime;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UnsafeLazyImpl<T> implements kotlin.Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public Object value;

    public UnsafeLazyImpl(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override // kotlin.Lazy
    public final T getValue() {
        if (this.value == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            this.value = initializer.invoke();
            // Clearing the initializer lets whatever it captured be collected once the value is
            // stored.
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Printing an instance that has no value yet does not trigger initialization.
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }
}
