/*
 * A two-argument callback that takes a signed-in user and an optional exception. It reports any
 * error's message through the helper's error handler, then hands the user on to the login
 * callback.
 */
package app.i18n;

import com.google.firebase.auth.FirebaseUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInResultHandler extends Lambda implements Function2 {
    public final GoogleSignInHelper helper;
    public final Function1<FirebaseUser, Unit> callback;

    public GoogleSignInResultHandler(final GoogleSignInHelper helper, final LoginCallbackAdapter loginCallbackAdapter) {
        super(2);
        this.helper = helper;
        this.callback = loginCallbackAdapter;
    }

    @Override
    public final Object invoke(Object user, Object error) {
        FirebaseUser authUser = (FirebaseUser) user;
        Exception exception = (Exception) error;
        if (exception != null) {
            this.helper.getOnErrorMessage().invoke(Strings.errorMessage(exception));
        }
        // This runs whether or not an error occurred, so after a failure the callback still
        // receives whatever user value was passed.
        this.callback.invoke(authUser);
        return Unit.INSTANCE;
    }
}
