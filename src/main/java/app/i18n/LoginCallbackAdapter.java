package app.i18n;

import com.google.firebase.auth.FirebaseUser;
import fr.ralbevia.quizfactory.ui.authentification.fragment.GoogleSignInCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginCallbackAdapter extends Lambda implements Function1 {
    public final Function1<FirebaseUser, Unit> callback;

    public LoginCallbackAdapter(final GoogleSignInCallback googleSignInCallback) {
        // Arity 1 matches the single FirebaseUser argument.
        super(1);
        this.callback = googleSignInCallback;
    }

    @Override
    public final Object invoke(Object user) {
        // An argument that is not a FirebaseUser throws ClassCastException; null passes through.
        FirebaseUser authUser = (FirebaseUser) user;
        this.callback.invoke(authUser);
        return Unit.INSTANCE;
    }
}
