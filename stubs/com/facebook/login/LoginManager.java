// Stand-in for the Facebook SDK's LoginManager (a plain stand-in: a login is cancelled unless a test names the token to answer with).
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile String nextToken;
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();

    private LoginManager() {}

    public static LoginManager getInstance() { return INSTANCE; }

    /** Test hook, called by tests only: the next login succeeds with an access token holding this text (null: it is cancelled). */
    public static void answerNextLoginForTest(String accessToken) { nextToken = accessToken; }

    /**
     * Does nothing in this stub, whereas the SDK's logOut clears the current access token and
     * profile.
     */
    public void logOut() {}

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    /** Answers later, on the main thread, through the callback registered for callbackManager by then. */
    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        if (fragment.getActivity() == null) throw new FacebookException("Cannot obtain activity context on the fragment " + fragment);
        String token = nextToken;
        nextToken = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
            if (callback == null) return;
            if (token == null) callback.onCancel();
            else callback.onSuccess(new LoginResult(new AccessToken(token)));
        });
    }
}
