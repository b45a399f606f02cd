/*
 * Represents the fixed version 1.8.22, with its components packed into one integer that drives
 * comparison, equality and hashing.
 */
package runtime;

import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
    public static final Version CURRENT = new Version();

    public final int major;
    public final int minor;
    public final int patch;
    public final int code;

    public Version() {
        this.major = 1;
        this.minor = 8;
        this.patch = 22;
        // Each component must fit in 0..255, the width of one byte in the packed code.
        if (!new IntRange(0, 255).contains(1) || !new IntRange(0, 255).contains(8) || !new IntRange(0, 255).contains(22)) {
            throw new IllegalArgumentException("Version components are out of range: 1.8.22".toString());
        }
        // major takes bits 16-23, minor bits 8-15 and patch bits 0-7: (1<<16)+(8<<8)+22 =
        // 65536+2048+22 = 67606.
        this.code = ((1 & 255) << 16) + ((8 & 255) << 8) + (22 & 255);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Version other = (Version) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Plain subtraction works because codes stay within 0..16777215, so the difference cannot
        // overflow.
        return this.code - other.code;
    }

    @Override
    public final String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Version other = obj instanceof Version ? (Version) obj : null;
        if (other == null) {
            return false;
        }
        return this.code == other.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }
}
