package runtime;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lazy where concurrent first callers may each run the initializer. Only the first compareAndSet
 * wins, and every caller returns the winning value.
 */
public final class AtomicLazy<T> implements kotlin.Lazy<T>, Serializable {
    public volatile Function0<? extends T> initializer;
    // Named "b" because UPDATER looks the field up by that name.
    public volatile Object b;

    public static final AtomicReferenceFieldUpdater<AtomicLazy, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "b");

    public AtomicLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        // The UNINITIALIZED sentinel lets a computed null count as a real value.
        this.b = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override // kotlin.Lazy
    public final T getValue() {
        T result;
        T current = (T) this.b;
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        Function0<? extends T> callback0 = this.initializer;
        // The initializer is null once a value has been published, so read b directly.
        if (callback0 != null) {
            T newValue = callback0.invoke();
            AtomicReferenceFieldUpdater<AtomicLazy, Object> atomicReferenceFieldUpdater = UPDATER;
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, newValue)) {
                    result = newValue;
                    break;
                }
                // Another thread published first; return its value and discard the one computed
                // here.
                if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                    return (T) this.b;
                }
            }
            // Only the winning thread clears the initializer, which frees whatever it captured.
            this.initializer = null;
            return result;
        }
        return (T) this.b;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.b != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Does not force computation when no value has been published yet.
        return this.b != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Serializes as InitializedLazyImpl and computes the value first if needed.
     */
    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }
}
