/*
 * An immutable value describing the login form: per-field error texts, a form-wide error, and
 * whether the input may be submitted. equals, hashCode and toString all cover all four fields, so
 * two states with the same contents are equal.
 */
package auth.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFormState {
    public final String globalError;
    public final boolean isDataValid;
    public final String passwordError;
    public final String usernameError;

    /**
     * Mask 0xF defaults all four fields, giving no errors and isDataValid false.
     */
    public LoginFormState() {
        this(null, null, null, false, 0xF);
    }

    // Each set bit of mask makes the matching argument take its default value.
    public LoginFormState(String usernameError, String passwordError, String globalError, boolean isDataValid, int mask) {
        if((mask & 1) != 0) {
            usernameError = null;
        }
        if((mask & 2) != 0) {
            passwordError = null;
        }
        if((mask & 4) != 0) {
            globalError = null;
        }
        if((mask & 8) != 0) {
            isDataValid = false;
        }
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.globalError = globalError;
        this.isDataValid = isDataValid;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof LoginFormState)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.usernameError, ((LoginFormState)other).usernameError)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.passwordError, ((LoginFormState)other).passwordError)) {
            return false;
        }
        return Intrinsics.areEqual(this.globalError, ((LoginFormState)other).globalError) ? this.isDataValid == ((LoginFormState)other).isDataValid : false;
    }

    @Override
    public final int hashCode() {
        int usernameHash = this.usernameError == null ? 0 : this.usernameError.hashCode();
        int passwordHash = this.passwordError == null ? 0 : this.passwordError.hashCode();
        int globalHash = this.globalError == null ? 0 : this.globalError.hashCode();
        int validHash = this.isDataValid ? 1 : 0;
        // Folds the fields with multiplier 31: ((username*31 + password)*31 + global)*31 + valid.
        // A state with only isDataValid true hashes to 1.
        return validHash + ((globalHash + ((usernameHash * 0x1F + passwordHash) * 0x1F)) * 0x1F);
    }

    @Override
    public final String toString() {
        return "LoginFormState(usernameError=" + this.usernameError + ", passwordError=" + this.passwordError + ", globalError=" + this.globalError + ", isDataValid=" + this.isDataValid + ')';
    }
}
