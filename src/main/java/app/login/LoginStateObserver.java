/*
 * Applies each LoginFormState from the view model to the login form. It re-enables the form,
 * enables the login button only when the data is valid, and shows the global error if one is set.
 * A null state changes nothing.
 */
package app.login;

import android.view.View;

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
    public final void onChanged(Object value) {
        // The observer is raw, so the value is cast; anything other than a LoginFormState or null
        // would throw here.
        LoginFormState loginFormState = (LoginFormState) value;
        LoginFormFragment fragment = this.fragment;
        if (loginFormState != null) {
            fragment.setFormEnabled(true);
            FragmentLoginFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.loginButton.setEnabled(loginFormState.isDataValid);
            String globalError = loginFormState.globalError;
            // A null globalError leaves the error line's text and visibility as they were; the
            // input handlers are what hide it.
            if (globalError != null) {
                binding.errorTextView.setText(globalError);
                binding.errorTextView.setVisibility(View.VISIBLE);
            }
        }
    }
}
