/*
 * Computes a lazy value exactly once under a lock. The fast path reads the volatile value without
 * locking. Only callers that see the marker enter the synchronized block, where the value is
 * checked again before the initializer runs. The lock is the instance itself, and the initializer
 * is cleared after use.
 */
package runtime;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedLazyImpl<T> implements kotlin.Lazy<T>, Serializable {
    public Function0<? extends T> initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazyImpl(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    @Override // kotlin.Lazy
    public final T getValue() {
        T result;
        T current = (T) this.value;
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        synchronized (this.lock) {
            result = (T) this.value;
            // A thread that waited on the lock finds the value already stored here and skips the
            // initializer.
            if (result == uninitialized) {
                Function0<? extends T> initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                result = initializer.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return result;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serializing forces initialization, because getValue is called to build the replacement.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }
}
