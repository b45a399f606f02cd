/*
 * Holds a single token string as a value object: two instances are equal when their tokens match,
 * and hashing and printing both use that same token.
 */
package app.auth;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken)o;
        // Null-safe comparison, so two instances whose tokens are both null count as equal.
        return Objects.equal(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        Object[] fields = new Object[]{this.token};
        return Arrays.hashCode(fields);
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("token", this.token);
        return helper.toString();
    }
}
