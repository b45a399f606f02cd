/*
 * Lets the keyboard's Done action submit the login form: on IME_ACTION_DONE it reads email and
 * password from the binding and launches LoginEditorCoroutine in the view model's scope. Any other
 * action does nothing. Unlike the login button, it does not disable the form before launching.
 */
package app.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import auth.login.AuthViewModel;
import auth.login.LoginEditorCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFormFragment fragment;

    public LoginEditorActionListener(LoginFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        LoginFormFragment fragment = this.fragment;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // viewModel is late-initialised on the fragment, so a Done press before it is set
            // fails here.
            AuthViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            FragmentLoginFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // Both values are read as strings now, so later edits do not reach the coroutine.
            String email = binding.emailEditText.getText().toString();
            String password = binding.passwordEditText.getText().toString();
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginEditorCoroutine(viewModel, email, password));
        }
        // Returning false even after launching a login leaves the action unconsumed, so the
        // platform's default handling of Done, such as closing the keyboard, still runs.
        return false;
    }
}
