// Stand-in for Firebase Auth's FirebaseAuth: accounts, the signed-in user, auth state listeners and e-mail action codes, all in memory for one run.
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
  private static FirebaseAuth instance;
  private static Object owner;
  private static String lastActionCode;

  private final Map<String, FirebaseUser> accountsByEmail = new HashMap<>();
  private final Map<String, FirebaseUser> accountsByCredential = new HashMap<>();
  private final Map<String, Object[]> actionCodes = new HashMap<>();
  private final List<AuthStateListener> listeners = new ArrayList<>();
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private FirebaseUser currentUser;

  public interface AuthStateListener {
    void onAuthStateChanged(FirebaseAuth auth);
  }

  /** One set of accounts per run of the app: a new Application (a new Robolectric test) starts empty. */
  public static synchronized FirebaseAuth getInstance() {
    Object app = ActivityThread.currentApplication();
    if (instance == null || owner != app) {
      instance = new FirebaseAuth();
      owner = app;
      lastActionCode = null;
    }
    return instance;
  }

  /** The last action code (oobCode) a reset or verification e-mail carried; null before any. */
  public static String getLastActionCode() {
    return lastActionCode;
  }

  public FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public String getUid() {
    return currentUser == null ? null : currentUser.getUid();
  }

  public void addAuthStateListener(AuthStateListener listener) {
    listeners.add(listener);
    mainHandler.post(() -> listener.onAuthStateChanged(this));
  }

  public void removeAuthStateListener(AuthStateListener listener) {
    listeners.remove(listener);
  }

  public void signOut() {
    setCurrentUser(null);
  }

  public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
    String key = emailKey(email);
    if (!Patterns.EMAIL_ADDRESS.matcher(key).matches()) {
      return failed("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }
    if (accountsByEmail.containsKey(key)) {
      return failed("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
    }
    if (password == null || password.length() < 6) {
      return failed("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
    }
    FirebaseUser user = new FirebaseUser(newUid(), email.trim(), password, null, "password");
    accountsByEmail.put(key, user);
    return signedIn(user);
  }

  public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
    String key = emailKey(email);
    if (!Patterns.EMAIL_ADDRESS.matcher(key).matches()) {
      return failed("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
    }
    FirebaseUser user = accountsByEmail.get(key);
    if (user == null) {
      return failed("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.");
    }
    if (user.password == null || !user.password.equals(password)) {
      return failed("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.");
    }
    return signedIn(user);
  }

  /** The credential's token names the account; the account is made on its first sign-in. */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    if (credential.token == null || credential.token.isEmpty()) {
      return failed("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.");
    }
    String key = credential.getProvider() + ":" + credential.token;
    FirebaseUser user = accountsByCredential.get(key);
    // Any non-empty token is accepted here and, on its first use, makes an account, where Firebase
    // checks the token with the provider; a token with @ becomes the e-mail and the part before @
    // the name, so "name@host" gives the name "name".
    if (user == null) {
      String email = credential.token.contains("@") ? credential.token : null;
      String name = email != null ? email.substring(0, email.indexOf('@')) : credential.token;
      user = new FirebaseUser(newUid(), email, null, name, credential.getProvider());
      user.emailVerified = true;
      accountsByCredential.put(key, user);
    }
    return signedIn(user);
  }

  /** "Sends" the reset e-mail: issues a PASSWORD_RESET action code for the account. */
  public Task<Void> sendPasswordResetEmail(String email) {
    FirebaseUser user = accountsByEmail.get(emailKey(email));
    if (user == null) {
      return failed("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier. The user may have been deleted.");
    }
    issueActionCode(ActionCodeResult.PASSWORD_RESET, user);
    return done(null);
  }

  public Task<ActionCodeResult> checkActionCode(String code) {
    Object[] entry = actionCodes.get(code);
    if (entry == null) {
      return failed("ERROR_INVALID_ACTION_CODE", "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used.");
    }
    int operation = (Integer) entry[0];
    ActionCodeResult result = () -> operation;
    return done(result);
  }

  public Task<Void> applyActionCode(String code) {
    Object[] entry = actionCodes.get(code);
    if (entry == null || (Integer) entry[0] != ActionCodeResult.VERIFY_EMAIL) {
      return failed("ERROR_INVALID_ACTION_CODE", "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used.");
    }
    actionCodes.remove(code);
    ((FirebaseUser) entry[1]).emailVerified = true;
    return done(null);
  }

  public Task<Void> confirmPasswordReset(String code, String newPassword) {
    Object[] entry = actionCodes.get(code);
    if (entry == null || (Integer) entry[0] != ActionCodeResult.PASSWORD_RESET) {
      return failed("ERROR_INVALID_ACTION_CODE", "The out of band code is invalid. This can happen if the code is malformed, expired, or has already been used.");
    }
    if (newPassword == null || newPassword.length() < 6) {
      return failed("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
    }
    actionCodes.remove(code);
    ((FirebaseUser) entry[1]).password = newPassword;
    return done(null);
  }

  Task<Void> deleteUser(FirebaseUser user) {
    accountsByEmail.values().remove(user);
    accountsByCredential.values().remove(user);
    if (user == currentUser) {
      setCurrentUser(null);
    }
    return done(null);
  }

  static void issueActionCode(int operation, FirebaseUser user) {
    String code = UUID.randomUUID().toString().replace("-", "");
    getInstance().actionCodes.put(code, new Object[] {operation, user});
    lastActionCode = code;
  }

  /**
   * Tasks are complete when returned, where Firebase's finish later after a server round trip;
   * listeners added afterwards still run.
   */
  static <T> Task<T> done(T result) {
    return Tasks.forResult(result);
  }

  private static <T> Task<T> failed(String code, String message) {
    return Tasks.forException(new FirebaseAuthException(code, message));
  }

  private Task<AuthResult> signedIn(FirebaseUser user) {
    setCurrentUser(user);
    AuthResult result = () -> user;
    return done(result);
  }

  private void setCurrentUser(FirebaseUser user) {
    currentUser = user;
    for (AuthStateListener listener : new ArrayList<>(listeners)) {
      mainHandler.post(() -> listener.onAuthStateChanged(this));
    }
  }

  private static String emailKey(String email) {
    return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
  }

  private static String newUid() {
    return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
  }
}
