/*
 * Computes a lazy value that several threads may race to create without locking. Each caller that
 * finds no value runs the initializer itself and then tries to publish its result with a
 * compare-and-set. The first to succeed wins, and every later caller, including those that lost
 * the race, returns the published value. The initializer can therefore run more than once, and it
 * is cleared after publishing.
 */
package runtime;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicLazy<T> implements kotlin.Lazy<T>, Serializable {
    /**
     * Volatile, so a thread that reads it as null also sees the value published before it was
     * cleared.
     */
    public volatile Function0<? extends T> initializer;
    // UPDATER looks this field up by its name.
    public volatile Object value;

    public static final AtomicReferenceFieldUpdater<AtomicLazy, Object> UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicLazy.class, Object.class, "value");

    public AtomicLazy(Function0<? extends T> initializer) {
        this.initializer = initializer;
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override // kotlin.Lazy
    public final T getValue() {
        T result;
        T current = (T) this.value;
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        Function0<? extends T> initializer = this.initializer;
        // The initializer is null once a value has been published, so read value directly.
        if (initializer != null) {
            T newValue = initializer.invoke();
            AtomicReferenceFieldUpdater<AtomicLazy, Object> atomicReferenceFieldUpdater = UPDATER;
            while (true) {
                // Only the first swap away from the marker publishes; a failed swap means another
                // thread has already stored its value.
                if (atomicReferenceFieldUpdater.compareAndSet(this, uninitialized, newValue)) {
                    result = newValue;
                    break;
                }
                if (atomicReferenceFieldUpdater.get(this) != uninitialized) {
                    return (T) this.value;
                }
            }
            this.initializer = null;
            return result;
        }
        return (T) this.value;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.value != kotlin.UNINITIALIZED_VALUE.INSTANCE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }
}
