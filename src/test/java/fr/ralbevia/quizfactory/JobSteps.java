/*
 * Shared Robolectric steps for the job tests: running the main looper's work, reading a view's
 * text, fetching a Firestore document by a "collection/id" path, and signing in through the
 * launcher's login form. The sign-in step returns the home activity built from the intent the form
 * started.
 */
package fr.ralbevia.quizfactory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import java.time.Duration;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Steps the job tests share: the main looper's work, a view's text, a stand-in document, signing in. */
public final class JobSteps {

    private JobSteps() {
    }

    public static void idle() {
        // Each pass moves the looper clock on by 500 ms, two seconds in all, which is enough for
        // delayed posts and the work they post in turn.
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Map<String, Object> doc(String path) {
        // Only the first two segments are used, so the path must be one collection name and one
        // document id.
        String[] p = path.split("/");
        // getResult is read at once, so it throws if the read has not completed.
        return FirebaseFirestore.getInstance().collection(p[0]).document(p[1]).get().getResult().getData();
    }

    /** The launcher's login form, then the home screen it opens for the user. */
    public static HomeActivity openHome(String email) {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher;
        try {
            launcher = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        ((TextView) launcher.findViewById(R.id.email_edit_text)).setText(email);
        ((TextView) launcher.findViewById(R.id.password_edit_text)).setText("secret123");
        // The password typed above is the same one CreationJobsTest's seedUser gives its accounts.
        launcher.findViewById(R.id.login_button).performClick();
        Intent next = null;
        // Polls for up to 20 rounds of idle, forty seconds of looper time. If no activity is
        // started, next stays null and the test fails below.
        for (int i = 0; i < 20 && next == null; i++) {
            idle();
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records the started intent, so the home activity is built from it here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        idle();
        return home;
    }
}
