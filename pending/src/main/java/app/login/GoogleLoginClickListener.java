package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.i18n.AppConstants;
import app.i18n.GoogleSignInHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import f7.m_2;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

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
                    ye.k_2.e(fragment, "this$0");
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.PRIVACY_POLICY_URL)));
                    return;
                }
            default:
                {
                    int initialValue = LoginFormFragment.initialValue;
                    ye.k_2.e(fragment, "this$0");
                    GoogleSignInHelper googleHelper = fragment.googleHelper;
                    if (googleHelper == null) {
                        ye.k_2.j("googleHelper");
                        throw null;
                    }
                    ActivityResultLauncher<Intent> resultLauncher = fragment.googleResultLauncher;
                    ye.k_2.e(resultLauncher, "resultLauncher");
                    e7.a_2 signInClient = googleHelper.signInClient;
                    Context applicationContext = signInClient.getApplicationContext();
                    int implementation = signInClient.a();
                    int mode = implementation - 1;
                    if (implementation == 0) {
                        throw null;
                    }
                    GoogleSignInOptions apiOptions = signInClient.getApiOptions();
                    // Build the sign-in intent that fits the available implementation
                    Intent intent;
                    if (mode != 2) {
                        if (mode != 3) {
                            Object[] args = new Object[0];
                            m_2.a.a("getNoImplementationSignInIntent()", args);
                            intent = m_2.a(applicationContext, apiOptions);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            intent = m_2.a(applicationContext, apiOptions);
                        }
                    } else {
                        Object[] args = new Object[0];
                        m_2.a.a("getFallbackSignInIntent()", args);
                        intent = m_2.a(applicationContext, apiOptions);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    }
                    resultLauncher.launch(intent);
                    fragment.setLoading(false);
                    fragment.setLoading(false);
                    return;
                }
        }
    }
}
