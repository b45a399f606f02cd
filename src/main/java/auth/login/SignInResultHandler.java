/*
 * Acts on a checked e-mail action code according to its operation. A password-reset code swaps
 * ResetPasswordFragment into the nav_host_fragment container. An e-mail verification code is
 * applied through FirebaseAuth before HomeActivity starts. Any other operation is ignored, and a
 * failure of the apply step goes to AuthFailureListener.
 */
package auth.login;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.auth.FirebaseAuth;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.authentification.AuthActivity;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import com.google.firebase.auth.ActionCodeResult;
import app.i18n.Strings;
import app.login.ResetPasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInResultHandler extends Lambda implements Function1 {
    public final AuthActivity activity;
    /**
     * The code captured by EmailLinkVerifier when it started the check.
     */
    public final String oobCode;

    public SignInResultHandler(String oobCode, AuthActivity authActivity) {
        super(1);
        this.oobCode = oobCode;
        this.activity = authActivity;
    }

    public final void invoke(ActionCodeResult result) {
        int operation = result.getOperation();
        AuthActivity authActivity = this.activity;
        // The code is not applied here; only the screen changes.
        if (operation == ActionCodeResult.PASSWORD_RESET) {
            FragmentManager supportFragmentManager = authActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            Strings.replaceFragment(supportFragmentManager, R.id.nav_host_fragment, new ResetPasswordFragment());
            return;
        }
        if (operation == ActionCodeResult.VERIFY_EMAIL) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            // The code captured at construction is used, not the view model's current oobCode.
            // Home opens once the code is applied; a failure shows the error screen.
            String code = this.oobCode;
            firebaseAuth.applyActionCode(code)
                    .addOnSuccessListener(applied -> authActivity.startActivity(new Intent(authActivity, HomeActivity.class)))
                    .addOnFailureListener(new AuthFailureListener(authActivity));
        }
    }

    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(Object result) {
        // OnSuccessAdapter passes the task's result, which for checkActionCode is an
        // ActionCodeResult, so the cast holds.
        invoke((ActionCodeResult) result);
        return Unit.INSTANCE;
    }
}
