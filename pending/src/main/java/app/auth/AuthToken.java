package app.auth;

import com.google.android.gms.common.internal.n_2;

import java.util.Arrays;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument or an object of any other type is unequal, so equals never throws on
        // foreign input.
        if (!(o instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken)o;
        return n_2.a(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on token, matching equals; a null token hashes to 31.
        Object[] fields = new Object[]{this.token};
        return Arrays.hashCode(fields);
    }

    @Override
    public final String toString() {
        n_2.a_2 helper = new n_2.a_2(this);
        helper.a(this.token, "token");
        return helper.toString();
    }
}
