package auth.login;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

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
    public final void onSuccess(Object result) {
        Function1 callback = this.callback;
        callback.invoke(result);
    }
}
