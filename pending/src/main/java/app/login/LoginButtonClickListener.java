package app.login;

import a4.p_2;
import a4.v_2;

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

import app.viewbinding.DetailBinding;

import auth.login.AuthViewModel;
import auth.login.LoginCoroutine;

import com.facebook.FacebookActivity;

import de.w_2;

import text.split.l_2;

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

import qe.m_2;

import ui.click.b0_2;
import ui.click.t_2;
import ui.click.u_2;
import ui.click.y_2;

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
                    ye.k_2.e(fragment, "this$0");
                    Uri uri = Uri.parse(AppConstants.TERMS_OF_USE_URL);
                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
            case 1:
                {
                    int initialValue = LoginFormFragment.initialValue;
                    LoginFormFragment fragment = this.fragment;
                    ye.k_2.e(fragment, "this$0");
                    fragment.setLoading(false);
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
                    y4.b_2.D(w_2.s(viewModel), null, new LoginCoroutine(viewModel, email, password, null), 3);
                    return;
                }
            default:
                {
                    LoginFormFragment fragment = this.fragment;
                    int initialValue = LoginFormFragment.initialValue;
                    ye.k_2.e(fragment, "this$0");
                    y_2 loginManager = y_2.f.a();
                    p4.d_2 callbackManager = fragment.authPreferences;
                    Collection permissions = (Collection) y4.b_2.F(new String[]{"public_profile", "email"});
                    ye.k_2.e(callbackManager, "callbackManager");
                    FragmentActivity activity = fragment.getActivity();
                    if (activity == null) {
                        String message = ye.k_2.i(fragment, "Cannot obtain activity context on the fragment ");
                        throw new p_2(message);
                    }
                    for (String permission : (Collection<String>) permissions) {
                        y_2.b_2 companion = y_2.f;
                        if (y_2.b_2.b(permission)) {
                            String message = ge.f_2.j("Cannot pass a publish or manage permission (", permission,
                                    ") to a request for read authorization");
                            throw new p_2(message);
                        }
                    }
                    String nonce = UUID.randomUUID().toString();
                    ye.k_2.d(nonce, "randomUUID().toString()");
                    // The PKCE code verifier is a secret, so it comes from a secure random source
                    SecureRandom secureRandom = new SecureRandom();
                    int verifierLength = 43 + secureRandom.nextInt(128 - 43 + 1);
                    ArrayList letters = m_2.s0(new cf.c_2('a', 'z'), new cf.c_2('A', 'Z'));
                    ArrayList allowedChars = m_2.u0(m_2.u0(m_2.u0(m_2.u0(m_2.t0(new cf.c_2('0', '9'), letters), '-'), '.'), '_'),
                            '~');
                    ArrayList verifierChars = new ArrayList<>(verifierLength);
                    for (int index = 0; index < verifierLength; index++) {
                        verifierChars.add((Character) allowedChars.get(secureRandom.nextInt(allowedChars.size())));
                    }
                    String codeVerifier = m_2.o0(verifierChars, "", null, null, null, 62);
                    int length = nonce.length();
                    boolean started = true;
                    boolean nonceValid = length != 0 && l_2.o0(nonce, ' ', false, 6) < 0;
                    if (!(nonceValid && ye.j_2.h(codeVerifier))) {
                        String message = "Failed requirement.".toString();
                        throw new IllegalArgumentException(message);
                    }
                    HashSet permissionSet = new HashSet<>(permissions);
                    permissionSet.add("openid");
                    Set requestedPermissions = Collections.unmodifiableSet(permissionSet);
                    ye.k_2.d(requestedPermissions, "unmodifiableSet(permissions)");
                    z4.a_2 challengeMethod = z4.a_2.S256;
                    String codeChallenge;
                    try {
                        codeChallenge = ye.j_2.g(codeVerifier);
                    } catch (p_2 e) {
                        // Fall back to sending the verifier itself as the challenge
                        challengeMethod = z4.a_2.PLAIN;
                        codeChallenge = codeVerifier;
                    }
                    z4.p_2 loginBehavior = loginManager.a;
                    Set permissionsCopy = m_2.G0((Iterable) requestedPermissions);
                    z4.d_2 defaultAudience = loginManager.b;
                    String authType = loginManager.d;
                    String applicationId = v_2.b();
                    String authId = UUID.randomUUID().toString();
                    ye.k_2.d(authId, "randomUUID().toString()");
                    b0_2 targetApp = loginManager.e;
                    z4.q.d_2 request = new z4.q.d_2(loginBehavior, permissionsCopy, defaultAudience, authType,
                            applicationId, authId, targetApp, nonce, codeVerifier, codeChallenge, challengeMethod);
                    Date expiration = a4.a_2.s;
                    request.m = a4.a_2.b_2.c();
                    request.q = null;
                    request.r = false;
                    request.t = false;
                    request.u = false;
                    y_2.a_2 delegate = new y_2.a_2(activity, callbackManager);
                    Activity loggerActivity = activity instanceof Activity ? (Activity) activity : null;
                    t_2 logger = y_2.c_2.a.a(loggerActivity);
                    if (logger != null) {
                        String eventName = request.t ? "foa_mobile_login_start" : "fb_mobile_login_start";
                        if (!u4.a_2.b(logger)) {
                            try {
                                ScheduledExecutorService executor = t_2.d;
                                Bundle bundle = t_2.a_2.a(request.e);
                                try {
                                    JSONObject extras = new JSONObject();
                                    extras.put("login_behavior", request.a.toString());
                                    extras.put("request_code", p4.d_2.c_2.Login.b());
                                    extras.put("permissions", TextUtils.join(",", (Iterable) request.b));
                                    extras.put("default_audience", request.c.toString());
                                    extras.put("isReauthorize", request.m);
                                    String facebookVersion = logger.c;
                                    if (facebookVersion != null) {
                                        extras.put("facebookVersion", facebookVersion);
                                    }
                                    b0_2 requestTargetApp = request.s;
                                    if (requestTargetApp != null) {
                                        extras.put("target_app", requestTargetApp.a);
                                    }
                                    bundle.putString("6_extras", extras.toString());
                                } catch (JSONException e) {
                                    // The start event is still logged without the extras
                                }
                                logger.b.a(bundle, eventName);
                            } catch (Throwable e) {
                                u4.a_2.a(logger, e);
                            }
                        }
                    }
                    p4.d_2.b_2 callbackLock = p4.d_2.b;
                    p4.d_2.c_2 requestCodeOffset = p4.d_2.c_2.Login;
                    int requestCode = requestCodeOffset.b();
                    z4.v_2 staticCallback = new z4.v_2(loginManager);
                    synchronized (callbackLock) {
                        HashMap staticCallbacks = p4.d_2.c;
                        if (!staticCallbacks.containsKey(requestCode)) {
                            staticCallbacks.put(requestCode, staticCallback);
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(v_2.a(), FacebookActivity.class);
                    intent.setAction(request.a.toString());
                    Bundle requestBundle = new Bundle();
                    requestBundle.putParcelable("request", request);
                    intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
                    if (v_2.a().getPackageManager().resolveActivity(intent, 0) != null) {
                        try {
                            requestCodeOffset.b();
                            delegate.a(intent);
                        } catch (ActivityNotFoundException e) {
                            started = false;
                        }
                    } else {
                        started = false;
                    }
                    if (!started) {
                        p_2 exception = new p_2("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                        androidx.activity.result.g_2 registryOwner = delegate.a;
                        y_2.a(registryOwner instanceof Activity ? (Activity) registryOwner : null,
                                z4.q.e_2.a_2.ERROR, null, exception, false, request);
                        throw exception;
                    }
                    // Register the callback that receives the login result
                    y_2 resultLoginManager = y_2.f.a();
                    p4.d_2 resultCallbackManager = fragment.authPreferences;
                    LoginCallback callback = new LoginCallback(fragment);
                    if (!(resultCallbackManager instanceof p4.d_2)) {
                        throw new p_2("Unexpected CallbackManager, please use the provided Factory.");
                    }
                    int loginRequestCode = p4.d_2.c_2.Login.b();
                    u_2 activityCallback = new u_2(resultLoginManager, callback);
                    resultCallbackManager.a.put(loginRequestCode, activityCallback);
                    fragment.setLoading(false);
                    return;
                }
        }
    }
}
