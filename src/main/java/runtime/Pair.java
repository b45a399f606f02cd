/*
 * Immutable pair of two values compared field by field, with null allowed in either slot.
 */
package runtime;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a, B b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        Object otherFirst = other.first;
        return Intrinsics.areEqual(this.first, otherFirst) && Intrinsics.areEqual(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int i = 0;
        // A null field counts as 0. For example, first hashing to 1 and second to 2 gives 1*31+2 =
        // 33, so swapping the fields usually changes the hash.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Prints as (first, second), for example (1, null).
        return "(" + this.first + ", " + this.second + ')';
    }
}
