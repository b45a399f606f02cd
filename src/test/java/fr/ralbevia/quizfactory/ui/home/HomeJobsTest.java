/*
 * Robolectric tests that drive HomeActivity end to end against Firebase Auth and Firestore. Each
 * test seeds an account with signUp, which leaves the user signed out, and seeds games with
 * publishedGame. It then opens home through openHome, clicks views and calls idle so pending work
 * finishes. Finally it checks both the screen and the stored documents, read back through doc. The
 * public list is read with titles and tapped with clickRow; both scroll through every adapter
 * position because a RecyclerView only holds children for rows that are laid out.
 */
package fr.ralbevia.quizfactory.ui.home;

import static fr.ralbevia.quizfactory.JobSteps.doc;
import static fr.ralbevia.quizfactory.JobSteps.idle;
import static fr.ralbevia.quizfactory.JobSteps.openHome;
import static fr.ralbevia.quizfactory.JobSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.services.MyFirebaseMessagingService;
import fr.ralbevia.quizfactory.ui.authentification.AuthActivity;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import model2.Game;
import model2.UserProfile;

/** J9-J14: home, my games, public games, filters, import, push notification. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Test
    public void j9_homeAsksForANameShowsBothTabsAndLeavesWhenSignedOut() {
        // The empty display name is what makes home ask for a username on opening.
        String uid = signUp("ann@example.com", "", List.of(), List.of());
        HomeActivity home = openHome("ann@example.com");
        assertEquals("Choose a username", text(home, R.id.authorPopupMessage_label));
        ((TextView) home.findViewById(R.id.authorPopupInput_editText)).setText("Ann");
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        // Idling after the confirm lets the Firestore write and the profile label update finish
        // before the asserts read them.
        idle();
        assertEquals("Ann", doc("qf_users/" + uid).get("displayName"));
        assertEquals("Ann", text(home, R.id.homeProfileName_label));
        TabLayout tabs = home.findViewById(R.id.home_tab_layout);
        assertEquals("My games", tabs.getTabAt(0).getText().toString());
        assertEquals("Public", tabs.getTabAt(1).getText().toString());

        // The account screen's "Log out" row is out of reach (the sheet opens 0 px high): the session
        // is ended from the auth side, which is what that row does.
        FirebaseAuth.getInstance().signOut();
        idle();
        // Ending the session must both start AuthActivity and finish home, so going back cannot
        // return to a signed-out home.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("home leaves the back stack", home.isFinishing());
    }

    @Test
    public void j10_createAGameOpensTheEditorAndListsIt() {
        String uid = signUp("ann@example.com", "Ann", List.of(), List.of());
        HomeActivity home = openHome("ann@example.com");
        // One click both stores a new game in qf_games and starts the editor, whose "game" extra
        // carries the id used to read that document back.
        home.findViewById(R.id.createGame_button).performClick();
        idle();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateGameActivity.class.getName(), editor.getComponent().getClassName());
        Game game = editor.getParcelableExtra("game");
        assertEquals(uid, ((UserProfile) editor.getParcelableExtra("user")).uid);
        Map<String, Object> saved = doc("qf_games/" + game.id);
        assertEquals("DRAFT", saved.get("status"));
        assertTrue(((Map<?, ?>) saved.get("authors")).containsKey(uid));
        RecyclerView list = home.findViewById(R.id.ownerGames_recyclerView);
        // The account is new, so the draft just created is the only row in the owner list.
        assertEquals(1, list.getChildCount());
        assertEquals("Draft", ((TextView) list.getChildAt(0).findViewById(R.id.statusLabel)).getText().toString());
    }

    @Test
    public void j11_publicGamesOfTheUsersThemesAndLanguagesWithSearchAndClear() {
        // The profile keeps only French and history. g3 fails on theme, g4 on language and g5 is
        // PRIVATE, so only g1 and g2 are listed.
        signUp("ann@example.com", "Ann", List.of("fr"), List.of("history"));
        publishedGame("g1", "Roman emperors", "REVIEW", "history", "fr");
        publishedGame("g2", "Kings of France", "REVIEW", "history", "fr");
        publishedGame("g3", "Football legends", "REVIEW", "sport", "fr");
        publishedGame("g4", "Tudors", "REVIEW", "history", "en");
        publishedGame("g5", "Private history", "PRIVATE", "history", "fr");
        HomeActivity home = openHome("ann@example.com");
        showPublicTab(home);
        assertEquals(List.of("Kings of France", "Roman emperors"), titles(home));
        ((TextView) home.findViewById(R.id.searchEditText)).setText("roman");
        idle();
        assertEquals(List.of("Roman emperors"), titles(home));
        home.findViewById(R.id.clearSearchButton).performClick();
        idle();
        // Clearing empties the field and brings back the unfiltered list.
        assertEquals("", text(home, R.id.searchEditText));
        assertEquals(List.of("Kings of France", "Roman emperors"), titles(home));
    }

    @Test
    public void j12_filtersAreSavedToTheProfileAndRefreshTheList() {
        String uid = signUp("ann@example.com", "Ann", List.of("fr"), List.of("history"));
        publishedGame("g1", "Roman emperors", "REVIEW", "history", "fr");
        publishedGame("g3", "Football legends", "REVIEW", "sport", "fr");
        publishedGame("g4", "Tudors", "REVIEW", "history", "en");
        HomeActivity home = openHome("ann@example.com");
        showPublicTab(home);
        assertEquals(List.of("Roman emperors"), titles(home));
        home.findViewById(R.id.filterButton).performClick();
        idle();
        // Tapping "Histoire" removes the history theme and tapping "Anglais" adds English. The
        // labels are matched as the filter list shows them.
        clickRow(home, R.id.filterRecyclerView, "Histoire");
        clickRow(home, R.id.filterRecyclerView, "Anglais");
        home.findViewById(R.id.filterConfirmButton).performClick();
        idle();
        assertEquals(List.of(), doc("qf_users/" + uid).get("themes"));
        // The added language goes after the existing one. With no theme left, no theme filter
        // applies, so g3 (sport) and g4 (English) now appear.
        assertEquals(List.of("fr", "en"), doc("qf_users/" + uid).get("languages"));
        assertEquals(List.of("Football legends", "Roman emperors", "Tudors"), titles(home));
    }

    @Test
    public void j13_importByCodeAndByQrCodeOpensTheGameMenu() throws Exception {
        signUp("ann@example.com", "Ann", List.of(), List.of());
        publishedGame("g1", "Roman emperors", "REVIEW", "history", "fr");
        // The release document for g1 carries the share code that both the typed and the scanned
        // import look up.
        String code = (String) doc("qf_releases/g1").get("code");
        HomeActivity home = openHome("ann@example.com");
        showPublicTab(home);
        home.findViewById(R.id.importButton).performClick();
        idle();
        ((TextView) home.findViewById(R.id.code_editText)).setText(code);
        home.findViewById(R.id.import_button).performClick();
        idle();
        assertEquals("Roman emperors", text(home, R.id.game_menu_label));

        File qr = File.createTempFile("qrcode", ".png");
        // The QR payload is a link ending in the code, 300 by 300 modules. Set modules are painted
        // black and the rest white, so the decoder sees a plain black-on-white image.
        BitMatrix matrix = new QRCodeWriter().encode("https://example.com/game/" + code, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        ImageIO.write(image, "png", qr);
        // The property points the camera at the PNG; the finally block clears it so later tests
        // don't pick it up.
        System.setProperty("quizfactory.camera.image", qr.getPath());
        try {
            // The menu from the typed import is closed first so the import button can be reached
            // again.
            home.findViewById(R.id.gameMenuCloseButton).performClick();
            idle();
            home.findViewById(R.id.importButton).performClick();
            idle();
            SurfaceView camera = home.findViewById(R.id.cameraSurfaceView);
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(camera).getFakeSurfaceHolder();
            // Calling surfaceCreated stands in for the camera surface becoming ready, which starts
            // the scan. The loop walks a copy so callbacks that change the holder's list cannot
            // break the iteration.
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) callback.surfaceCreated(holder);
            idle();
            assertEquals("Roman emperors", text(home, R.id.game_menu_label));
        } finally {
            System.clearProperty("quizfactory.camera.image");
        }
    }

    /** Error path of J13: an unknown code is said so, and no menu opens. */
    @Test
    public void j13_anUnknownCodeSaysQuizNotFound() {
        signUp("ann@example.com", "Ann", List.of(), List.of());
        publishedGame("g1", "Roman emperors", "REVIEW", "history", "fr");
        HomeActivity home = openHome("ann@example.com");
        showPublicTab(home);
        home.findViewById(R.id.importButton).performClick();
        idle();
        ((TextView) home.findViewById(R.id.code_editText)).setText("NOPE42");
        home.findViewById(R.id.import_button).performClick();
        idle();
        assertEquals("Quiz not found", text(home, R.id.textView));
        // The game menu label is not found at all, so no menu was inflated.
        assertNull(home.findViewById(R.id.game_menu_label));
    }

    @Test
    public void j14_pushTokenSavedAtHomeStartAndAMessageShowsANotificationOpeningHome() {
        String uid = signUp("ann@example.com", "Ann", List.of(), List.of());
        // The permission is granted so the messaging service is allowed to post its notification.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        openHome("ann@example.com");
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The list holds exactly the current token, so opening home stored it once.
        assertEquals(List.of(token), doc("qf_users/" + uid).get("fcmTokens"));

        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // These data keys are the ones RemoteMessage reads as the notification title and body.
        message.putString("gcm.notification.title", "New quiz");
        message.putString("gcm.notification.body", "Ann shared a quiz");
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New quiz", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ann shared a quiz", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification's content intent must target HomeActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
    }

    // ---- helpers ----

    /** An account and the qf_users document sign-up writes; the user then signs in through the launcher. */
    private static String signUp(String email, String name, List<String> languages, List<String> themes) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        // Idling lets the account task finish so getCurrentUser returns the new user.
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("displayName", name);
        user.put("email", email);
        user.put("coins", 0);
        user.put("creationDate", new Date());
        user.put("updateDate", new Date());
        user.put("fcmTokens", List.of());
        user.put("blockedUsersUid", List.of());
        user.put("favoriteUsersUid", List.of());
        user.put("languages", languages);
        user.put("themes", themes);
        // The fields mirror the qf_users document the app's sign-up writes. The languages and
        // themes lists are what the public-list filters read.
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).set(user);
        FirebaseAuth.getInstance().signOut();
        return uid;
    }

    /** A game of another author; the server releases it unless DRAFT (REVIEW as PUBLIC). */
    private static void publishedGame(String id, String title, String status, String theme, String language) {
        Map<String, Object> author = new HashMap<>();
        // A fixed author uid that never matches a signed-up account keeps these games out of the
        // user's own list.
        author.put("uid", "bob-uid");
        author.put("displayName", "Bob");
        Map<String, Object> game = new HashMap<>();
        game.put("id", id);
        game.put("title", title);
        game.put("summary", "");
        game.put("status", status);
        game.put("version", 1);
        game.put("theme", theme);
        game.put("language", language);
        // Authors are keyed by uid, the same shape j10 checks with containsKey.
        game.put("authors", Map.of("bob-uid", author));
        game.put("questions", Map.of());
        game.put("updateDate", new Date());
        FirebaseFirestore.getInstance().collection("qf_games").document(id).set(game);
    }

    private static void showPublicTab(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.home_tab_layout)).getTabAt(1).select();
        idle();
    }

    /** The titles the public list shows, sorted. */
    private static List<String> titles(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.gamesRecyclerView);
        // The TreeSet sorts the titles and drops the repeats seen at several scroll positions, so
        // two games with the same title count once.
        TreeSet<String> titles = new TreeSet<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Scrolling to each position makes its row a laid-out child; rows off screen have no
            // view to read.
            list.scrollToPosition(position);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            }
        }
        return new ArrayList<>(titles);
    }

    /** Scrolls the list to the row showing the text and clicks it. */
    private static void clickRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the query, ignoring case,
            // so the loop keeps only exact matches.
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            for (View view : found) {
                if (!text.equals(((TextView) view).getText().toString())) continue;
                View clickable = view;
                while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
                clickable.performClick();
                idle();
                return;
            }
        }
        // No position showed a view with exactly this text.
        throw new AssertionError("no row \"" + text + "\"");
    }

}
