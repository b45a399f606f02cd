/*
 * Handles three controls on the login form, chosen by kind: 0 opens the terms of use, 1 starts an
 * email and password login, and any other value starts a Facebook login. Both login paths disable
 * the form first, so a second tap cannot start another attempt. The email path runs LoginCoroutine
 * in the view model's scope, so it is tied to the view model's lifetime rather than the fragment's
 * view. The Facebook path sends its result to LoginCallback.
 */
package app.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.i18n.AppConstants;

import androidx.lifecycle.ViewModelKt;

import auth.login.AuthViewModel;
import auth.login.LoginCoroutine;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

import java.util.Collection;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFormFragment fragment;

    public LoginButtonClickListener(LoginFormFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    LoginFormFragment fragment = this.fragment;
                    Uri uri = Uri.parse(AppConstants.TERMS_OF_USE_URL);
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    return;
                }
            case 1:
                {
                    LoginFormFragment fragment = this.fragment;
                    // Disabled before the fields are read. The values are captured as strings
                    // before the coroutine starts, so edits made after the tap do not change this
                    // attempt.
                    fragment.setFormEnabled(false);
                    AuthViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    FragmentLoginFormBinding binding = fragment.binding;
                    // Throws a NullPointerException if the fragment holds no binding, instead of
                    // reading fields from a missing view.
                    Intrinsics.checkNotNull(binding);
                    String email = binding.emailEditText.getText().toString();
                    String password = binding.passwordEditText.getText().toString();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, email, password));
                    return;
                }
            default:
                {
                    LoginFormFragment fragment = this.fragment;
                    LoginManager loginManager = LoginManager.getInstance();
                    CallbackManager callbackManager = fragment.getCallbackManager();
                    // Read permissions requested from Facebook: the basic profile and the email
                    // address.
                    Collection permissions = CollectionsKt.listOf(new String[]{"public_profile", "email"});
                    Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
                    FragmentActivity activity = fragment.getActivity();
                    // The Facebook login needs an activity context. A fragment with no activity
                    // fails here with a FacebookException before any login starts.
                    if (activity == null) {
                        String message = "Cannot obtain activity context on the fragment " + fragment;
                        throw new FacebookException(message);
                    }
                    loginManager.logInWithReadPermissions(fragment, callbackManager, permissions);
                    // Register the callback that receives the login result
                    LoginManager resultLoginManager = LoginManager.getInstance();
                    CallbackManager resultCallbackManager = fragment.getCallbackManager();
                    LoginCallback callback = new LoginCallback(fragment);
                    resultLoginManager.registerCallback(resultCallbackManager, callback);
                    fragment.setFormEnabled(false);
                    return;
                }
        }
    }
}
