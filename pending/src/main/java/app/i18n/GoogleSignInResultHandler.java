package app.i18n;

import auth.AuthUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives a user and an exception as a pair.
 */
public final class GoogleSignInResultHandler extends Lambda implements Function2 {
    public final GoogleAuthHelper helper;
    public final Function1<AuthUser, Unit> callback;

    public GoogleSignInResultHandler(final GoogleAuthHelper helper, final LoginCallbackAdapter loginCallbackAdapter) {
        super(2);
        this.helper = helper;
        this.callback = loginCallbackAdapter;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        AuthUser authUser = (AuthUser) o;
        Exception exception = (Exception) o1;
        // The error is mapped and reported first, but the callback below still runs with whatever
        // user came in.
        if (exception != null) {
            this.helper.onError.invoke(ErrorMapper.map(exception));
        }
        this.callback.invoke(authUser);
        return Unit.INSTANCE;
    }
}
