package auth.login;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnSuccessAdapter implements OnSuccessListener {
    public final Function1 callback;

    public OnSuccessAdapter(SignInResultHandler callback) {
        this.callback = callback;
    }

    /** Hands the pending dynamic link of the launch intent to the e-mail link check. */
    public OnSuccessAdapter(EmailLinkVerifier callback) {
        this.callback = callback;
    }

    @Override  // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object p0) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(p0);
    }
}
