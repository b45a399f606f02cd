package app.login;

import android.widget.Button;

import androidx.lifecycle.Observer;

import app.viewbinding.DetailBinding;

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
        ye.k_2.e(fragment, "this$0");
        if (loginFormState != null) {
            fragment.setLoading(true);
            DetailBinding binding = fragment.binding;
            ye.k_2.b(binding);
            ((Button) binding.prizeImageButton).setEnabled(loginFormState.isDataValid);
            String globalError = loginFormState.globalError;
            if (globalError != null) {
                DetailBinding binding2 = fragment.binding;
                ye.k_2.b(binding2);
                binding2.usernameTextView.setText(globalError);
                DetailBinding binding3 = fragment.binding;
                ye.k_2.b(binding3);
                binding3.usernameTextView.setVisibility(0);
            }
        }
    }
}
