/*
 * Receives the outcome of a Facebook login for the login form. Cancel and error both end in
 * showError on the fragment with a translated message. Success exchanges the Facebook access token
 * for a Firebase credential, signs in with it, and passes the completion to
 * FacebookSignInListener.
 */
package app.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import app.i18n.Strings;
import app.quiz.model.StringKey;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;


public final class LoginCallback implements FacebookCallback<LoginResult> {
    public final LoginFormFragment fragment;

    public LoginCallback(LoginFormFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel() {
        System.out.print("cancel");
        // A cancel carries no message of its own, so the translated network error text is shown
        // instead.
        String message = Strings.translate(StringKey.ERROR_NETWORK_ERROR);
        fragment.showError(message);
    }

    @Override
    public final void onError(FacebookException error) {
        String localizedMessage = error.getLocalizedMessage();
        System.out.print(localizedMessage);
        // The user sees the text that Strings derives from the exception; the raw localized
        // message is only printed.
        String message = Strings.errorMessage(error);
        fragment.showError(message);
    }

    @Override
    public final void onSuccess(LoginResult result) {
        LoginFormFragment fragment = this.fragment;
        // Sign in to Firebase with the Facebook access token
        String token = result.getAccessToken().getToken();
        AuthCredential credential = FacebookAuthProvider.getCredential(token);
        // The completion listener is tied to the activity, so it is dropped if that activity stops
        // before sign-in finishes.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(fragment.requireActivity(), new FacebookSignInListener(fragment));
    }
}
