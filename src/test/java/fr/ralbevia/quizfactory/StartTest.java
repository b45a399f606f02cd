/*
 * Starts the app the way the device launcher would: it resolves the launch intent from the
 * manifest and builds that activity. It then checks where the app goes. If someone is already
 * signed in, the app goes straight to home. Otherwise it shows a visible login form, which is
 * drawn into a bitmap and saved as a PNG.
 */
package fr.ralbevia.quizfactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J1: the app starts from its launcher and shows the login form; a screenshot goes to target/screenshots. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is only known by name at run time, hence the unchecked cast.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup drives the activity through create, start and resume; the idle after it runs what
        // those steps posted.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void signedInUserGoesHome() throws Exception {
        // Creating the account also signs it in; the idle lets that task complete before the
        // launcher checks for a user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(launch()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherShowsTheLoginForm() throws Exception {
        Activity activity = launch();
        // With no account signed in, the launcher starts nothing and stays on its form.
        assertNull(shadowOf(activity).getNextStartedActivity());

        for (int id : new int[] {R.id.email_label, R.id.password_label, R.id.login_button}) {
            View view = activity.findViewById(id);
            assertEquals(View.VISIBLE, view.getVisibility());
            // Both labels and the button must show some text.
            assertFalse(((TextView) view).getText().toString().isEmpty());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.email_edit_text).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.password_edit_text).getVisibility());

        View root = activity.getWindow().getDecorView();
        // The decor view has its size from setup, and in native graphics mode draw yields real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
