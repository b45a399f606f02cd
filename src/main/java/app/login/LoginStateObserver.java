package app.login;

import android.widget.Button;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import auth.login.LoginFormState;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

public final class LoginStateObserver implements Observer {
    public final LoginFormFragment fragment;

    public LoginStateObserver(LoginFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        LoginFormState loginFormState = (LoginFormState) object;
        int initialValue = LoginFormFragment.initialValue;
        LoginFormFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (loginFormState != null) {
            fragment.setLoading(true);
            FragmentLoginFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((Button) binding.loginButton).setEnabled(loginFormState.isDataValid);
            String globalError = loginFormState.globalError;
            if (globalError != null) {
                FragmentLoginFormBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.usernameTextView.setText(globalError);
                FragmentLoginFormBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                binding3.usernameTextView.setVisibility(0);
            }
        }
    }
}
