package app.login;

import android.widget.EditText;

import kotlin.Unit;

import auth.login.AuthViewModel;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginEmailInputHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoginFormFragment fragment;

    public LoginEmailInputHandler(LoginFormFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String object) {
        Intrinsics.checkNotNullParameter((String) object, "it");
        LoginFormFragment fragment = this.fragment;
        AuthViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FragmentLoginFormBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        String email = ((EditText) binding.emailEditText).getText().toString();
        FragmentLoginFormBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        viewModel.login(email, ((EditText) binding2.passwordEditText).getText().toString());
        FragmentLoginFormBinding binding3 = fragment.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.usernameTextView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
