/*
 * Runs when the pending dynamic link lookup succeeds. It takes the oobCode query parameter from
 * the activity's launch intent, stores it in the view model, and asks FirebaseAuth to check it. A
 * valid code goes to SignInResultHandler, which acts on the code's operation; a failed check goes
 * to AuthFailureListener.
 */
package auth.login;

import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;

import fr.ralbevia.quizfactory.ui.authentification.AuthActivity;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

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

    public final void invoke(PendingDynamicLinkData linkData) {
        AuthActivity authActivity = this.activity;
        String oobCode = null;
        // No data URI, or a URI without the parameter, leaves oobCode null.
        Uri data = authActivity.getIntent().getData();
        if(data != null) {
            oobCode = data.getQueryParameter("oobCode");
        }
        AuthViewModel authViewModel = authActivity.viewModel;
        if(authViewModel != null) {
            // Stored even when null, so a launch without a code clears any code kept from before.
            authViewModel.oobCode = oobCode;
            if(oobCode != null) {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                firebaseAuth.checkActionCode(oobCode).addOnSuccessListener(new OnSuccessAdapter(new SignInResultHandler(oobCode, authActivity))).addOnFailureListener(new AuthFailureListener(authActivity));
            }
            return;
        }
        // Reached only when the activity's view model is unassigned; nothing is stored or checked.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object linkData) {
        this.invoke((PendingDynamicLinkData) linkData);
        return Unit.INSTANCE;
    }
}
