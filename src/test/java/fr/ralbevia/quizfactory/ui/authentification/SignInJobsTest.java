/*
 * Drives the authentication screen end to end under Robolectric. Every test builds AuthActivity
 * from a launcher intent or a browsable link intent, then types and clicks through helpers that
 * run the main looper's work after each step. Each test then checks three things: which fragment
 * shows in the navigation host, which activity was started next, and what Firebase Auth and
 * Firestore now hold. Accounts are created up front by account, which signs back out, so each test
 * begins at the login form.
 */
package fr.ralbevia.quizfactory.ui.authentification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.ActionCodeResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;

/** J2-J8: log in, sign up, Google, Facebook, forgot password, e-mail action links, terms and privacy links. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private static final String EMAIL = "ann@example.com";

    // J2
    @Test
    public void logInWithEmailAndPassword() {
        FirebaseUser ann = account(EMAIL, "secret1");
        Activity activity = launch(null);
        View login = activity.findViewById(R.id.login_button);
        // Empty fields keep login disabled.
        assertFalse(login.isEnabled());

        type(activity, R.id.email_edit_text, EMAIL);
        // A five-character password keeps the button disabled, while the eight-character one below
        // enables it.
        type(activity, R.id.password_edit_text, "short");
        assertFalse(login.isEnabled());
        type(activity, R.id.password_edit_text, "wrong-pw");
        assertTrue(login.isEnabled());
        click(activity, R.id.login_button);
        TextView error = activity.findViewById(R.id.error_text_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        // A failed login shows the message and starts nothing, so the form stays for another try.
        assertEquals("Wrong password", error.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        type(activity, R.id.password_edit_text, "secret1");
        click(activity, R.id.login_button);
        assertStartsHome(activity);
        // The object account returned is the one now signed in.
        assertEquals(ann, FirebaseAuth.getInstance().getCurrentUser());
    }

    // J3
    @Test
    public void signUpCreatesTheAccountAndItsUserDocument() {
        Activity activity = launch(null);
        type(activity, R.id.email_edit_text, "new@example.com");
        type(activity, R.id.password_edit_text, "secret1");
        // The e-mail is new, so sign-up goes through and a profile document is written.
        click(activity, R.id.signup_button);

        assertStartsHome(activity);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("new@example.com", user.getEmail());
        // The profile sits in qf_users under the new uid and repeats that uid and the e-mail.
        DocumentSnapshot doc = userDocument(user.getUid());
        assertTrue(doc.exists());
        assertEquals("new@example.com", doc.getString("email"));
        assertEquals(user.getUid(), doc.getString("uid"));
    }

    // J4
    @Test
    public void signInWithGoogle() {
        Activity activity = launch(null);
        click(activity, R.id.google_login_button);
        // The Google button starts the Play services sign-in hub, and the test answers in its
        // place below.
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                signIn.getComponent().getClassName());

        // The account is built through zaa and carries the e-mail expected after sign-in.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("g-1", "gina@example.com", "gina@example.com",
                "Gina", "Gina", null, null, Long.MAX_VALUE / 1000, "g-1", Collections.emptySet());
        // The result comes back as RESULT_OK and carries the account under googleSignInAccount.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", account));
        // receiveResult only delivers the result; the idle lets the sign-in tasks that follow it
        // complete and home start.
        idle();

        assertStartsHome(activity);
        assertEquals("gina@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    // J5
    @Test
    public void signInWithFacebook() {
        Activity activity = launch(null);
        // Primes the next Facebook login to answer with this e-mail before the button is clicked.
        LoginManager.answerNextLoginForTest("fred@example.com");
        click(activity, R.id.facebook_login_button);

        assertStartsHome(activity);
        assertEquals("fred@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    // J6
    @Test
    public void forgotPasswordSendsTheResetEmail() {
        account(EMAIL, "secret1");
        Activity activity = launch(null);
        type(activity, R.id.email_edit_text, EMAIL);
        click(activity, R.id.forgot_password_button);
        // Forgot-password opens its own fragment and carries the typed e-mail into its field of
        // the same id.
        assertEquals("ForgotPasswordFragment", shownFragment(activity));
        assertEquals(EMAIL, ((TextView) activity.findViewById(R.id.email_edit_text)).getText().toString());

        click(activity, R.id.confirm_button);
        // Checking the last action code issued proves that a password-reset code was sent.
        String code = FirebaseAuth.getLastActionCode();
        assertEquals(ActionCodeResult.PASSWORD_RESET,
                FirebaseAuth.getInstance().checkActionCode(code).getResult().getOperation());
        // After sending, the login form returns.
        assertEquals("LoginFormFragment", shownFragment(activity));
    }

    // J7: reset password link
    @Test
    public void emailActionLinkResetsThePassword() {
        account(EMAIL, "secret1");
        // Sends a reset so the link below carries a real code.
        FirebaseAuth.getInstance().sendPasswordResetEmail(EMAIL);
        // The link reaches the app through the manifest's browsable filter, not through the
        // launcher.
        Activity activity = launch(actionLink("resetPassword", FirebaseAuth.getLastActionCode()));
        assertEquals("ResetPasswordFragment", shownFragment(activity));

        type(activity, R.id.password_edit_text, "newpass1");
        click(activity, R.id.confirm_button);
        assertEquals("LoginFormFragment", shownFragment(activity));
        // The new password works, so the reset was applied.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(EMAIL, "newpass1").isSuccessful());
    }

    // J7: verify e-mail link
    @Test
    public void emailActionLinkVerifiesTheEmailThenGoesHome() {
        FirebaseUser ann = account(EMAIL, "secret1");
        ann.sendEmailVerification();
        assertFalse(ann.isEmailVerified());
        // Opening the verify link alone marks the e-mail verified and goes home, with no tap
        // needed.
        Activity activity = launch(actionLink("verifyEmail", FirebaseAuth.getLastActionCode()));

        assertTrue(ann.isEmailVerified());
        assertStartsHome(activity);
    }

    // J7: bad code
    @Test
    public void badActionCodeShowsTheErrorScreen() {
        Activity activity = launch(actionLink("resetPassword", "bad-code"));
        assertEquals("ErrorFragment", shownFragment(activity));
        assertEquals("This link is invalid or has expired.",
                ((TextView) activity.findViewById(R.id.error_text_view)).getText().toString());

        click(activity, R.id.back_button);
        assertEquals("LoginFormFragment", shownFragment(activity));
    }

    // J8
    @Test
    public void termsAndPrivacyLinksOpenInABrowser() {
        Activity activity = launch(null);
        click(activity, R.id.terms_of_use_button);
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // Only the end of the path is checked, which leaves the host free.
        assertTrue(terms.getData().getPath().endsWith("terms-of-use"));

        click(activity, R.id.privacy_policy_button);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getData().getPath().endsWith("privacy-policy"));
    }

    // J2 rule: the keyboard's Done on the password field signs in like the button.
    @Test
    public void doneOnThePasswordFieldLogsIn() {
        account(EMAIL, "secret1");
        Activity activity = launch(null);
        type(activity, R.id.email_edit_text, EMAIL);
        type(activity, R.id.password_edit_text, "secret1");
        ((EditText) activity.findViewById(R.id.password_edit_text)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertStartsHome(activity);
    }

    // J2 rule: an e-mail without a domain keeps the button disabled.
    @Test
    public void invalidEmailKeepsLoginDisabled() {
        Activity activity = launch(null);
        // The password is typed first, so only the e-mail without a domain can keep the button
        // off.
        type(activity, R.id.password_edit_text, "secret1");
        type(activity, R.id.email_edit_text, "ann@");
        assertFalse(activity.findViewById(R.id.login_button).isEnabled());
    }

    // J3 error path: signing up with an e-mail already in use shows the error and creates nothing.
    @Test
    public void signUpWithAnEmailInUseShowsTheError() {
        account(EMAIL, "secret1");
        Activity activity = launch(null);
        type(activity, R.id.email_edit_text, EMAIL);
        type(activity, R.id.password_edit_text, "other-pw");
        click(activity, R.id.signup_button);

        TextView error = activity.findViewById(R.id.error_text_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("This e-mail address is already in use.", error.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The failed sign-up leaves nobody signed in, since account signed out after creating the
        // first account.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    // J4 error path: a cancelled Google sign-in gives the form back.
    @Test
    public void cancelledGoogleSignInGivesTheFormBack() {
        Activity activity = launch(null);
        click(activity, R.id.google_login_button);
        // The button is disabled while the Google sign-in is pending and is enabled again once it
        // is cancelled.
        assertFalse(activity.findViewById(R.id.google_login_button).isEnabled());
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // A cancelled result comes with no data intent.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        idle();

        assertTrue(activity.findViewById(R.id.google_login_button).isEnabled());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // ---- helpers

    private static FirebaseUser account(String email, String password) {
        // Creates the account and then signs out, so the test starts at the login form with the
        // account present. getResult assumes creation completed at once and throws otherwise.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser user = auth.createUserWithEmailAndPassword(email, password).getResult().getUser();
        auth.signOut();
        return user;
    }

    /** The launcher intent, or the browsable link intent the manifest routes to the app, with {@code link}. */
    private static Activity launch(Uri link) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        // With no link, this is the plain launcher intent; both paths must land on AuthActivity.
        if (link == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } else {
            // A browser sends ACTION_VIEW with the browsable category for the link, and here it is
            // limited to this package. resolveActivity picks the activity whose filter matches,
            // and the intent is made explicit to it.
            intent = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(context.getPackageName());
            intent.setClassName(context, context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
        assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not route intents itself, so the activity is built directly with the
        // intent.
        Activity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Uri actionLink(String mode, String code) {
        // In the action link, mode names the action and oobCode carries the code, as Firebase Auth
        // e-mail links do.
        return Uri.parse("https://quiz.example/__/auth/action?mode=" + mode + "&oobCode=" + code);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // setText fires the field's text watchers, and idle runs what they post, such as the
        // button's enabled state checked right after.
        idle();
    }

    private static void click(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so a view without a
        // handler fails here.
        assertTrue(activity.findViewById(id).performClick());
        idle();
    }

    private static void idle() {
        // Runs only the tasks already due, without moving the clock, unlike JobSteps.idle, which
        // moves it on two seconds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String shownFragment(Activity activity) {
        // Finds the fragment now in nav_host_fragment and compares it by its simple class name.
        Fragment fragment = ((AuthActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return fragment.getClass().getSimpleName();
    }

    private static void assertStartsHome(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // start; if nothing was started it returns null and the test fails on it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    private static DocumentSnapshot userDocument(String uid) {
        // This is the collection sign-up writes to; getResult throws if the read has not finished.
        return FirebaseFirestore.getInstance().collection("qf_users").document(uid).get().getResult();
    }
}
