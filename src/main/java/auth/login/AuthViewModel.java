/*
 * Holds the login screen's state. It validates typed credentials into LoginFormState values, maps
 * authentication exceptions to form messages, and mirrors the Firebase signed-in user into
 * LiveData. The constructor registers an AuthStateListener on the shared FirebaseAuth and
 * onCleared removes it, so user updates flow only while the view model lives. Other classes write
 * oobCode and errorMessage directly, and loginRequest starts sign-up in a coroutine.
 */
package auth.login;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Locale;

import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;

import app.i18n.RemoteConfigManager;
import app.i18n.Strings;
import app.listener.UserRepository;
import app.creation.ui.BaseViewModel;
import app.quiz.model.StringKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

public final class AuthViewModel extends BaseViewModel {
    public final FirebaseAuth auth;

    public final UserRepository repository;

    /**
     * Set by EmailLinkVerifier from the launch URI. It is null when the link carries no code.
     */
    public String oobCode;

    public final MutableLiveData<FirebaseUser> mutableUser;
    /**
     * The same object as mutableUser, exposed to observers; loginForm aliases mutableLoginForm in
     * the same way.
     */
    public final MutableLiveData user;

    public final MutableLiveData<LoginFormState> mutableLoginForm;
    public final MutableLiveData loginForm;
    // Added to the shared FirebaseAuth when created, removed when cleared.
    public final AuthStateListener authStateListener = new AuthStateListener(this);

    /**
     * Written by AuthFailureListener before it shows the error screen.
     */
    public String errorMessage;
    public Function0<Unit> onComplete;

    /**
     * Every outcome sets a state that holds only globalError, with isDataValid false; mask 11
     * keeps just the third argument. For a FirebaseAuthException with a code, the code is
     * upper-cased and used as a remote-config key. If that lookup is empty, the exception's
     * localized message is used instead.
     */
    public static final void handleAuthError(AuthViewModel viewModel, Exception exception) {
        String errorCode = !(exception instanceof FirebaseAuthException)?null:((FirebaseAuthException) exception).getErrorCode();
        MutableLiveData<LoginFormState> liveData = viewModel.mutableLoginForm;

        if(errorCode != null) {
            String code = ((FirebaseAuthException) exception).getErrorCode();
            Intrinsics.checkNotNullExpressionValue(code, "exception as? FirebaseAuthException)!!.errorCode");
            // Locale.ROOT keeps the key the same whatever the device locale is. Under a Turkish
            // locale, for example, 'i' would otherwise upper-case to a dotted capital I.
            String uppercaseString = code.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(uppercaseString, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String message = RemoteConfigManager.provider.getInstance().getString(uppercaseString);
            if(message.length() == 0) {
                message = ((FirebaseAuthException)exception).getLocalizedMessage();
                Intrinsics.checkNotNullExpressionValue(message, "exception.localizedMessage");
            }
            liveData.setValue(new LoginFormState(null, null, message, false, 11));
        }
        else {
            // Non-Firebase exceptions, and Firebase ones with a null code, show their localized
            // message directly.
            liveData.setValue(new LoginFormState(null, null, exception.getLocalizedMessage(), false, 11));
        }
    }

    /**
     * Only updates mutableLoginForm and signs no one in. For example, 'bob' with 'secret1' gives
     * isDataValid true. 'bob@' fails the e-mail pattern and gives a usernameError. 'bob' with
     * 'abc' gives a passwordError.
     */
    public final void login(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        // With an '@' the name must be an e-mail address, otherwise it only has to be non-blank.
        boolean isUsernameValid = StringsKt.contains(email, '@', false)
                ? Patterns.EMAIL_ADDRESS.matcher(email).matches() : !StringsKt.isBlank(email);
        MutableLiveData<LoginFormState> liveData = this.mutableLoginForm;
        LoginFormState loginFormState;
        if(!isUsernameValid) {
            loginFormState = new LoginFormState(Strings.translate(StringKey.ERROR_INVALID_EMAIL), null, null, false, 14);
        }
        else {
            // The password must be longer than five characters, so six is the shortest accepted.
            if(password.length() > 5) {
                loginFormState = new LoginFormState(null, null, null, true, 7);
            }
            else {
                loginFormState = new LoginFormState(null, Strings.translate(StringKey.ERROR_WRONG_PASSWORD), null, false, 13);
            }
        }
        liveData.setValue(loginFormState);
    }

    public AuthViewModel() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.auth = instance;
        this.repository = new UserRepository();
        MutableLiveData<FirebaseUser> userData = new MutableLiveData<FirebaseUser>();
        this.mutableUser = userData;
        this.user = userData;
        MutableLiveData<LoginFormState> loginFormData = new MutableLiveData<LoginFormState>();
        this.mutableLoginForm = loginFormData;
        this.loginForm = loginFormData;
        // Paired with the removal in onCleared. Without that removal, the shared FirebaseAuth
        // would keep this view model reachable after it is cleared.
        instance.addAuthStateListener(this.authStateListener);
    }

    @Override
    protected void onCleared() {
        this.auth.removeAuthStateListener(this.authStateListener);
    }

    /**
     * Creates the account with the typed e-mail and password (signup); a failure shows its message
     * on the form, a success signs the new user in.
     */
    public final void loginRequest(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignUpCoroutine(this, email, password));
    }

}
