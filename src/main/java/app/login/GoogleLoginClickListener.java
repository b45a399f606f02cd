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
    public final int id;
    public final LoginFormFragment fragment;

    public GoogleLoginClickListener(LoginFormFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        LoginFormFragment fragment = this.fragment;
        switch (id) {
            case 0:
                {
                    int initialValue = LoginFormFragment.initialValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.PRIVACY_POLICY_URL)));
                    return;
                }
            default:
                {
                    int initialValue = LoginFormFragment.initialValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    GoogleSignInHelper googleHelper = fragment.googleHelper;
                    if (googleHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("googleHelper");
                        throw null;
                    }
                    ActivityResultLauncher<Intent> resultLauncher = fragment.googleResultLauncher;
                    Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
                    GoogleSignInClient signInClient = googleHelper.getSignInClient();
                    Context applicationContext = signInClient.getApplicationContext();
                    GoogleSignInOptions apiOptions = signInClient.getApiOptions();
                    // Build the sign-in intent that fits the available implementation
                    Intent intent;
                    intent = GoogleSignIn.getClient(applicationContext, apiOptions).getSignInIntent();
                    resultLauncher.launch(intent);
                    fragment.setLoading(false);
                    fragment.setLoading(false);
                    return;
                }
        }
    }
}
