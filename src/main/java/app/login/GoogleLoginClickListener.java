/*
 * One click listener serves two controls on the login form, chosen by kind: 0 opens the privacy
 * policy in whatever app handles a view intent, and any other value starts Google sign-in. Sign-in
 * uses the fragment's googleHelper and googleResultLauncher, so both must be set before a click.
 * The sign-in result is delivered to that launcher's callback.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.i18n.AppConstants;
import app.i18n.GoogleSignInHelper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFormFragment fragment;

    public GoogleLoginClickListener(LoginFormFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LoginFormFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.PRIVACY_POLICY_URL)));
                    return;
                }
            default:
                {
                    GoogleSignInHelper googleHelper = fragment.googleHelper;
                    // googleHelper is a late-initialised field; reading it before assignment fails
                    // with an uninitialised-property error rather than a plain null dereference.
                    if (googleHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleHelper");
                        throw null;
                    }
                    ActivityResultLauncher<Intent> resultLauncher = fragment.googleResultLauncher;
                    // Throws if the fragment's launcher field is null, before any intent is built.
                    Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
                    GoogleSignInClient signInClient = googleHelper.getSignInClient();
                    Context applicationContext = signInClient.getApplicationContext();
                    GoogleSignInOptions apiOptions = signInClient.getApiOptions();
                    // Build the sign-in intent that fits the available implementation
                    Intent intent = GoogleSignIn.getClient(applicationContext, apiOptions).getSignInIntent();
                    resultLauncher.launch(intent);
                    // The form is disabled while sign-in is in progress, so the user cannot start
                    // a second attempt meanwhile; LoginStateObserver enables it again when a new
                    // form state arrives.
                    fragment.setFormEnabled(false);
                    return;
                }
        }
    }
}
