package app.login;

import a4.n_2;
import a4.p_2;

import app.i18n.Strings;
import app.quiz.model.StringKey;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

import kc.e0_2;

import ye.u_2;

import ui.click.a0_2;

public final class LoginCallback implements n_2<a0_2> {
    public final LoginFormFragment fragment;

    public LoginCallback(LoginFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        System.out.print("cancel");
        String message = Strings.get(StringKey.ERROR_NETWORK_ERROR);
        int initialValue = LoginFormFragment.initialValue;
        fragment.showError(message);
    }

    @Override
    public final void b(p_2 error) {
        String localizedMessage = error.getLocalizedMessage();
        System.out.print(localizedMessage);
        String message = Strings.fromError(error);
        int initialValue = LoginFormFragment.initialValue;
        fragment.showError(message);
    }

    @Override
    public final void c(a0_2 result) {
        int initialValue = LoginFormFragment.initialValue;
        LoginFormFragment fragment = this.fragment;
        // Sign in to Firebase with the Facebook access token
        String token = result.a.e;
        la.g_2 credential = new la.g_2(token);
        u_2.y().f(credential).addOnCompleteListener(fragment.requireActivity(), new e0_2(fragment, 1));
    }
}
