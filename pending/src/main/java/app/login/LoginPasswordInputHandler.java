package app.login;

import android.widget.EditText;

import app.viewbinding.DetailBinding;

import auth.login.AuthViewModel;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

import ye.l_2;

public final class LoginPasswordInputHandler extends l_2 implements xe.l_2 {
    public final LoginFormFragment fragment;

    public LoginPasswordInputHandler(LoginFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        ye.k_2.e((String) object, "it");
        LoginFormFragment fragment = this.fragment;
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
        viewModel.login(email, ((EditText) binding2.prizeImage).getText().toString());
        DetailBinding binding3 = fragment.binding;
        ye.k_2.b(binding3);
        binding3.usernameTextView.setVisibility(8);
        return pe.j_2.a;
    }
}
