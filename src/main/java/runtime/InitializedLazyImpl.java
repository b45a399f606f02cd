/*
 * Holds a value that is already known, so getValue returns it directly and isInitialized always
 * returns true; the lazy classes here serialize themselves as this type.
 */
package runtime;

import java.io.Serializable;

public final class InitializedLazyImpl<T> implements kotlin.Lazy<T>, Serializable {
    public final T value;

    public InitializedLazyImpl(T t) {
        this.value = t;
    }

    @Override // kotlin.Lazy
    public final T getValue() {
        return this.value;
    }

    @Override // kotlin.Lazy
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
