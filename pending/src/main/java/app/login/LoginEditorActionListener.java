package app.login;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.viewbinding.DetailBinding;

import auth.login.AuthViewModel;
import auth.login.LoginEditorCoroutine;

import de.w_2;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFormFragment fragment;

    public LoginEditorActionListener(LoginFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int initialValue = LoginFormFragment.initialValue;
        LoginFormFragment fragment = this.fragment;
        ye.k_2.e(fragment, "this$0");
        // 6 is the "done" editor action
        if (actionId == 6) {
            AuthViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                ye.k_2.j("viewModel");
                throw null;
            }
            DetailBinding binding = fragment.binding;
            ye.k_2.b(binding);
            String email = ((EditText) binding.progressBar).getText().toString();
            DetailBinding binding2 = fragment.binding;
            ye.k_2.b(binding2);
            String password = ((EditText) binding2.prizeImage).getText().toString();
            ye.k_2.e(email, "email");
            ye.k_2.e(password, "password");
            y4.b_2.D(w_2.s(viewModel), null, new LoginEditorCoroutine(viewModel, email, password, null), 3);
        }
        return false;
    }
}
