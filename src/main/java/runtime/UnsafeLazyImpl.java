package runtime;

import functions.Callback0;

import java.io.Serializable;

import support.Intrinsics;

/**
 * No synchronization; intended for one thread, since concurrent callers may run the initializer
 * more than once.
 */
public final class UnsafeLazyImpl<T> implements Lazy<T>, Serializable {
    public Callback0<? extends T> initializer;
    public Object value;

    public UnsafeLazyImpl(Callback0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = tasks.CoroutineLauncher.UNINITIALIZED;
    }

    @Override // runtime.Lazy
    public final T getValue() {
        if (this.value == tasks.CoroutineLauncher.UNINITIALIZED) {
            Callback0<? extends T> callback0 = this.initializer;
            Intrinsics.checkNotNull(callback0);
            // If invoke throws, nothing has changed yet, so the next call retries with the same
            // initializer.
            this.value = callback0.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public final String toString() {
        return this.value != tasks.CoroutineLauncher.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }
}
