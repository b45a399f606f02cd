package auth.login;

import android.net.Uri;

import com.google.android.gms.common.internal.p_2;
import com.google.firebase.auth.FirebaseAuth;

import fr.ralbevia.quizfactory.ui.authentification.AuthActivity;

import result.ActionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailLinkVerifier extends Lambda implements Function1 {
    public final AuthActivity activity;

    public EmailLinkVerifier(AuthActivity authActivity) {
        super(1);
        this.activity = authActivity;
    }

    /**
     * Reads oobCode from the launching intent's data URI and starts the check only when it is
     * present.
     */
    public final void invoke(ActionResult actionResult) {
        AuthActivity authActivity = this.activity;
        String queryParameter = null;
        // No data URI, or a URI without the parameter, leaves queryParameter null.
        Uri data = authActivity.getIntent().getData();
        if(data != null) {
            queryParameter = data.getQueryParameter("oobCode");
        }
        AuthViewModel authViewModel = authActivity.viewModel;
        if(authViewModel != null) {
            // Assigned even when null, so any earlier code is cleared.
            authViewModel.oobCode = queryParameter;
            if(queryParameter != null) {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                p_2.e(queryParameter);
                // Success goes to SignInResultHandler with this same code; failure goes to
                // AuthFailureListener.
                firebaseAuth.e.zzb(firebaseAuth.a, queryParameter, firebaseAuth.i).addOnSuccessListener(new OnSuccessAdapter(new SignInResultHandler(queryParameter, authActivity))).addOnFailureListener(new AuthFailureListener(authActivity));
            }
            return;
        }
        // Reached only when viewModel was never assigned; this throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object object) {
        this.invoke(((ActionResult)object));
        return Unit.INSTANCE;
    }
}
