package app.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.i18n.AppConstants;

import androidx.lifecycle.ViewModelKt;

import auth.login.AuthViewModel;
import auth.login.LoginCoroutine;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final int id;
    public final LoginFormFragment fragment;

    public LoginButtonClickListener(LoginFormFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        switch (id) {
            case 0:
                {
                    int initialValue = LoginFormFragment.initialValue;
                    LoginFormFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Uri uri = Uri.parse(AppConstants.TERMS_OF_USE_URL);
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
            case 1:
                {
                    int initialValue = LoginFormFragment.initialValue;
                    LoginFormFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.setLoading(false);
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
                    String password = ((EditText) binding2.passwordEditText).getText().toString();
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(viewModel, email, password));
                    return;
                }
            default:
                {
                    LoginFormFragment fragment = this.fragment;
                    int initialValue = LoginFormFragment.initialValue;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    LoginManager loginManager = LoginManager.getInstance();
                    CallbackManager callbackManager = fragment.getAuthPreferences();
                    Collection permissions = (Collection) CollectionsKt.listOf(new String[]{"public_profile", "email"});
                    Intrinsics.checkNotNullParameter(callbackManager, "callbackManager");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        String message = "Cannot obtain activity context on the fragment " + fragment;
                        throw new FacebookException(message);
                    }
                    loginManager.logInWithReadPermissions(fragment, callbackManager, permissions);
                    // Register the callback that receives the login result
                    LoginManager resultLoginManager = LoginManager.getInstance();
                    CallbackManager resultCallbackManager = fragment.getAuthPreferences();
                    LoginCallback callback = new LoginCallback(fragment);
                    resultLoginManager.registerCallback(resultCallbackManager, callback);
                    fragment.setLoading(false);
                    return;
                }
        }
    }
}
