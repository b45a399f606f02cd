/*
 * Called with the email field's text on each change. It passes the current email and password from
 * the binding to viewModel.login and hides the error line. The text argument is only null-checked;
 * both values come from the binding, so the call always includes the password field too.
 */
package app.login;

import android.view.View;

import kotlin.Unit;

import auth.login.AuthViewModel;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginEmailInputHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final LoginFormFragment fragment;

    public LoginEmailInputHandler(LoginFormFragment fragment) {
        // The 1 is the function's arity, as Kotlin's Lambda base class records it.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        LoginFormFragment fragment = this.fragment;
        AuthViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        FragmentLoginFormBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        String email = binding.emailEditText.getText().toString();
        viewModel.login(email, binding.passwordEditText.getText().toString());
        binding.errorTextView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
