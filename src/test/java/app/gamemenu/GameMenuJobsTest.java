/*
 * Robolectric tests that drive the home screen's game menu against Firestore and FirebaseAuth.
 * Each test seeds an account, games and scores through the helpers at the bottom, opens home, taps
 * a game in a tab, then checks the menu's rows and the effect of one item. The rows depend on the
 * game's status, on whether the user is an author, and on whether the user's score has answered
 * every question. Effects are checked on started intents, popup labels and stored documents,
 * calling idle() after each tap before asserting.
 */
package app.gamemenu;

import static fr.ralbevia.quizfactory.JobSteps.doc;
import static fr.ralbevia.quizfactory.JobSteps.idle;
import static fr.ralbevia.quizfactory.JobSteps.openHome;
import static fr.ralbevia.quizfactory.JobSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import fr.ralbevia.quizfactory.ui.drive.DriveActivity;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import fr.ralbevia.quizfactory.ui.play.PlayActivity;
import fr.ralbevia.quizfactory.ui.score.ResultActivity;
import model2.Game;
import model2.Score;
import model2.UserProfile;

/** J15-J21: the game menu of home (play, replay, edit/drive/results, share, duplicate, new version/delete, publish). */
@RunWith(RobolectricTestRunner.class)
public class GameMenuJobsTest {
    /**
     * Tab indexes in home_tab_layout. openMenu also uses them to choose which list to search.
     */
    private static final int MY_GAMES = 0;
    private static final int PUBLIC = 1;

    @Test
    public void j15_resumeAPublicGameAndTestAnOwnGameOpenPlay() {
        // Zero coins, since nothing in this test spends any.
        String uid = signUp("ann@example.com", 0);
        game("g1", "Roman emperors", "REVIEW", "bob-uid", 2);
        // One answer out of the two questions seeded by game(), so the score is unfinished and the
        // menu offers Resume instead of Replay and Result.
        score("s1", "g1", uid, 1);
        game("g2", "My quiz", "DRAFT", uid, 2);
        HomeActivity home = openHome("ann@example.com");

        openMenu(home, PUBLIC, "Roman emperors");
        assertEquals(List.of("Resume", "Share", "Duplicate"), menuItems(home));
        clickMenu(home, "Resume");
        // Resume opens play with the release flag on, the test flag off and the existing score s1
        // attached.
        Intent play = next(home, PlayActivity.class);
        assertEquals("g1", ((Game) play.getParcelableExtra("game")).id);
        assertEquals(uid, ((UserProfile) play.getParcelableExtra("user")).uid);
        assertEquals("s1", ((Score) play.getParcelableExtra("score")).id);
        assertTrue(play.getBooleanExtra("is_release", false));
        assertFalse(play.getBooleanExtra("is_test", true));

        // The user's own DRAFT game has Test, Edit and Publish in place of Resume.
        openMenu(home, MY_GAMES, "My quiz");
        assertEquals(List.of("Test", "Edit", "Publish", "Share", "Duplicate", "Delete"), menuItems(home));
        // Test opens the same PlayActivity with the two flags reversed.
        clickMenu(home, "Test");
        Intent test = next(home, PlayActivity.class);
        assertEquals("g2", ((Game) test.getParcelableExtra("game")).id);
        assertTrue(test.getBooleanExtra("is_test", false));
        assertFalse(test.getBooleanExtra("is_release", true));
    }

    @Test
    public void j16_replayCostsTheQuestionCountInCoinsAndDeletesTheScore() {
        // 5 coins and a score that answers both questions. The finished score brings Replay and
        // Result, and replaying costs 2 coins, one per question, which leaves 3.
        String uid = signUp("ann@example.com", 5);
        game("g1", "Roman emperors", "REVIEW", "bob-uid", 2);
        score("s1", "g1", uid, 2);
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, PUBLIC, "Roman emperors");
        assertEquals(List.of("Replay", "Result", "Share", "Duplicate"), menuItems(home));
        clickMenu(home, "Replay");
        assertEquals("Replaying removes your score and costs 2 coins.", text(home, R.id.authorPopupMessage_label));
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        idle();
        assertNull(doc("qf_scores/s1"));
        // Firestore reads whole numbers back as Long, hence 3L: 5 coins minus 2.
        assertEquals(3L, doc("qf_users/" + uid).get("coins"));
        // The deleted score leaves the user's scores: the game is offered to play, not to replay again.
        openMenu(home, PUBLIC, "Roman emperors");
        assertEquals(List.of("Play", "Share", "Duplicate"), menuItems(home));
    }

    @Test
    public void j16_replayWithTooFewCoinsAsksForMoreAndKeepsTheScore() {
        // 1 coin is below the replay cost of 2, so confirming must change nothing.
        String uid = signUp("ann@example.com", 1);
        game("g1", "Roman emperors", "REVIEW", "bob-uid", 2);
        score("s1", "g1", uid, 2);
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, PUBLIC, "Roman emperors");
        clickMenu(home, "Replay");
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        idle();
        // After the refusal, both the score and the coin count are checked unchanged.
        assertEquals("You need more coins.", text(home, R.id.authorPopupMessage_label));
        assertNotNull(doc("qf_scores/s1"));
        assertEquals(1L, doc("qf_users/" + uid).get("coins"));
    }

    /** The user's scores load at home start: the menu of a finished private game imported by code offers its result. */
    @Test
    public void j16_j32_aFinishedPrivateGameImportedByCodeOffersReplayAndResult() {
        String uid = signUp("ann@example.com", 5);
        game("g1", "Roman emperors", "PRIVATE", "bob-uid", 2);
        score("s1", "g1", uid, 2);
        // The game is reached through the import dialog with the code from its release, not by
        // picking it from a list.
        HomeActivity home = openHome("ann@example.com");
        ((TabLayout) home.findViewById(R.id.home_tab_layout)).getTabAt(PUBLIC).select();
        idle();
        home.findViewById(R.id.importButton).performClick();
        idle();
        ((TextView) home.findViewById(R.id.code_editText)).setText((String) doc("qf_releases/g1").get("code"));
        home.findViewById(R.id.import_button).performClick();
        idle();
        // No openMenu call: after the import the menu is already open on g1, and because the score
        // answers both questions it offers Replay and Result.
        assertEquals(List.of("Replay", "Result", "Share", "Duplicate"), menuItems(home));
        clickMenu(home, "Result");
        assertGameAndUser(next(home, ResultActivity.class), "g1", uid);
    }

    @Test
    public void j17_editDriveAndResultOpenTheirScreens() {
        String uid = signUp("ann@example.com", 0);
        game("g1", "Roman emperors", "REVIEW", "bob-uid", 2);
        score("s1", "g1", uid, 2);
        game("g2", "My quiz", "DRAFT", uid, 2);
        // A DRIVEN game gets Drive and New version where a draft gets Edit and Publish.
        game("g3", "Live quiz", "DRIVEN", uid, 2);
        HomeActivity home = openHome("ann@example.com");

        openMenu(home, MY_GAMES, "My quiz");
        clickMenu(home, "Edit");
        // Each screen receives the game and the user as parcelable extras, checked here by id and
        // by uid.
        assertGameAndUser(next(home, CreateGameActivity.class), "g2", uid);
        openMenu(home, MY_GAMES, "Live quiz");
        assertEquals(List.of("Test", "Drive", "New version", "Share", "Duplicate", "Delete"), menuItems(home));
        clickMenu(home, "Drive");
        assertGameAndUser(next(home, DriveActivity.class), "g3", uid);
        openMenu(home, PUBLIC, "Roman emperors");
        clickMenu(home, "Result");
        assertGameAndUser(next(home, ResultActivity.class), "g1", uid);
    }

    @Test
    public void j18_shareShowsCodeLinkAndQrCopiesAndSharesThem() {
        String uid = signUp("ann@example.com", 0);
        // PRIVATE, so g1 has a release with a code, which the share popup needs.
        game("g1", "My quiz", "PRIVATE", uid, 2);
        String code = (String) doc("qf_releases/g1").get("code");
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, MY_GAMES, "My quiz");
        clickMenu(home, "Share");
        assertEquals("My quiz", text(home, R.id.shareTitleLabel));
        // The code is shown with a leading #, and the code button copies that same text.
        assertEquals("#" + code, text(home, R.id.sharingCodeButton));
        String link = text(home, R.id.shareLinkButton);
        // Only the scheme and the ending of the link are fixed here; the base URL is left
        // unchecked.
        assertTrue(link, link.startsWith("http") && link.endsWith("/" + code));
        assertNotNull(((ImageView) home.findViewById(R.id.qrCodeImageView)).getDrawable());

        home.findViewById(R.id.sharingCodeButton).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals("#" + code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        home.findViewById(R.id.shareSocialButton).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Same form as Game.shareText: the title, a newline, then the link that ends in the code.
        assertEquals("My quiz\n" + link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void j18_shareOfAnUnreleasedGameAsksToPublishFirst() {
        String uid = signUp("ann@example.com", 0);
        // Still DRAFT, so there is no release and no code to share.
        game("g1", "My quiz", "DRAFT", uid, 2);
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, MY_GAMES, "My quiz");
        clickMenu(home, "Share");
        assertEquals("Publication required", text(home, R.id.authorPopupTitle_label));
        assertEquals("Publish the quiz first", text(home, R.id.authorPopupMessage_label));
    }

    @Test
    public void j19_anAuthorDuplicatesAGameUnderANewName() {
        String uid = signUp("ann@example.com", 0);
        // The user is the author of the draft, so duplicating needs no finished score.
        game("g1", "My quiz", "DRAFT", uid, 2);
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, MY_GAMES, "My quiz");
        clickMenu(home, "Duplicate");
        assertEquals("Name of the copy", text(home, R.id.authorPopupMessage_label));
        ((TextView) home.findViewById(R.id.authorPopupInput_editText)).setText("My copy");
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        idle();
        // Looked up by title because the copy's id is not known to the test.
        Map<String, Object> copy = gameTitled("My copy");
        assertEquals("DRAFT", copy.get("status"));
        assertTrue(((Map<?, ?>) copy.get("authors")).containsKey(uid));
        assertEquals(2, ((Map<?, ?>) copy.get("questions")).size());
        // Not checked: the copy in the My games list (GameAdapter appends an added game at the end
        // but notifies its query index, so the list shows "My quiz" twice).
    }

    @Test
    public void j19_aPlayerWhoHasNotFinishedTheGameCannotDuplicateIt() {
        // No score is seeded, so the user has not finished the other author's game.
        signUp("ann@example.com", 0);
        game("g1", "Roman emperors", "REVIEW", "bob-uid", 2);
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, PUBLIC, "Roman emperors");
        clickMenu(home, "Duplicate");
        assertEquals("Only a complete quiz can be duplicated", text(home, R.id.authorPopupMessage_label));
        // The input is hidden and qf_games still holds one game, so no copy was made.
        assertEquals(View.GONE, home.findViewById(R.id.authorPopupInput_editText).getVisibility());
        assertEquals(1, FirebaseFirestore.getInstance().collection("qf_games").get().getResult().size());
    }

    @Test
    public void j20_newVersionGoesBackToDraftThenTheGameIsDeleted() {
        String uid = signUp("ann@example.com", 0);
        // PRIVATE, so g1 starts with a release, which New version must remove.
        game("g1", "My quiz", "PRIVATE", uid, 2);
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, MY_GAMES, "My quiz");
        clickMenu(home, "New version");
        assertEquals("Make a new version of this quiz?", text(home, R.id.authorPopupMessage_label));
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        idle();
        // The version goes from the seeded 1 to 2, read back as a Long.
        assertEquals(2L, doc("qf_games/g1").get("version"));
        assertEquals("DRAFT", doc("qf_games/g1").get("status"));
        assertNull(doc("qf_releases/g1"));

        openMenu(home, MY_GAMES, "My quiz");
        clickMenu(home, "Delete");
        assertEquals("Do you really want to delete this quiz?", text(home, R.id.authorPopupMessage_label));
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        idle();
        assertNull(doc("qf_games/g1"));
        // getChildCount counts the rows that are laid out, so 0 means the deleted game is gone
        // from My games.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.ownerGames_recyclerView)).getChildCount());
    }

    @Test
    public void j21_publishingPublicSendsTheGameToReview() {
        String uid = signUp("ann@example.com", 0);
        game("g1", "My quiz", "DRAFT", uid, 2);
        HomeActivity home = openHome("ann@example.com");
        openMenu(home, MY_GAMES, "My quiz");
        clickMenu(home, "Publish");
        RecyclerView statuses = home.findViewById(R.id.statusType_recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < statuses.getChildCount(); i++) {
            rows.add(((TextView) statuses.getChildAt(i).findViewById(R.id.publishCellTitleLabel)).getText().toString());
        }
        // The four publish choices come in this order, so index 3 below is Public.
        assertEquals(List.of("Draft", "Driven", "Private", "Public"), rows);
        statuses.getChildAt(3).performClick();
        idle();
        home.findViewById(R.id.publishConfirmButton).performClick();
        idle();
        assertEquals("Send to review", text(home, R.id.authorPopupMessage_label));
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        idle();
        // The draft in qf_games waits in REVIEW while its release already carries PUBLIC and a
        // sharing code.
        assertEquals("REVIEW", doc("qf_games/g1").get("status"));
        Map<String, Object> release = doc("qf_releases/g1");
        assertEquals("PUBLIC", release.get("status"));
        assertNotNull(release.get("code"));
    }

    // ---- helpers ----

    /** An account and its qf_users document (named, no filters). */
    private static String signUp(String email, int coins) {
        // Creating the account signs it in, and that is how the uid is read before signing out.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("displayName", "Ann");
        user.put("email", email);
        user.put("coins", coins);
        user.put("creationDate", new Date());
        user.put("updateDate", new Date());
        // Stored as empty lists rather than left missing: no tokens, no blocked or favourite
        // users, no languages, no themes.
        for (String list : new String[] {"fcmTokens", "blockedUsersUid", "favoriteUsersUid", "languages", "themes"}) {
            user.put(list, List.of());
        }
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).set(user);
        // Signing out leaves no session from setup; each test then opens home with the email.
        FirebaseAuth.getInstance().signOut();
        return uid;
    }

    /** A game in qf_games; the server releases it when its status is not DRAFT. */
    private static void game(String id, String title, String status, String authorUid, int questions) {
        Map<String, Object> author = new HashMap<>();
        author.put("uid", authorUid);
        // The display name follows the author: one name for bob-uid and another for anyone else.
        author.put("displayName", authorUid.equals("bob-uid") ? "Bob" : "Ann");
        Map<String, Object> questionMap = new HashMap<>();
        for (int i = 1; i <= questions; i++) {
            // Questions q1 to qN get positions 1 to N, so Game.getSortedQuestions returns them in
            // numbering order.
            questionMap.put("q" + i, Map.of("id", "q" + i, "text", "Question " + i, "position", i));
        }
        Map<String, Object> game = new HashMap<>();
        game.put("id", id);
        game.put("title", title);
        game.put("summary", "");
        game.put("status", status);
        // Every seeded game is version 1, the same version score() records, so each score matches
        // its game's version.
        game.put("version", 1);
        game.put("theme", "history");
        game.put("language", "fr");
        game.put("authors", Map.of(authorUid, author));
        game.put("questions", questionMap);
        game.put("updateDate", new Date());
        FirebaseFirestore.getInstance().collection("qf_games").document(id).set(game);
    }

    /** The user's score on version 1 of a game, with the first questions answered. */
    private static void score(String id, String gameId, String uid, int answered) {
        Map<String, Object> answers = new HashMap<>();
        for (int i = 1; i <= answered; i++) answers.put("q" + i, Map.of("questionId", "q" + i));
        Map<String, Object> score = new HashMap<>();
        // The game summary inside the score is fixed whatever gameId is: version 1, 2 questions
        // and one title. A score is therefore complete only when answered is 2.
        score.put("game", Map.of("id", gameId, "title", "Roman emperors", "summary", "", "version", 1, "questionsNb", 2));
        score.put("player", Map.of("uid", uid, "displayName", "Ann"));
        score.put("answers", answers);
        score.put("date", new Date());
        FirebaseFirestore.getInstance().collection("qf_scores").document(id).set(score);
    }

    /** Taps the game's cell in a home tab, which opens its menu. */
    private static void openMenu(HomeActivity home, int tab, String title) {
        ((TabLayout) home.findViewById(R.id.home_tab_layout)).getTabAt(tab).select();
        idle();
        // Each tab has its own list: ownerGames_recyclerView for My games and gamesRecyclerView
        // for the public tab.
        RecyclerView list = home.findViewById(tab == MY_GAMES ? R.id.ownerGames_recyclerView : R.id.gamesRecyclerView);
        // Only rows that are currently laid out are searched, so the game must be visible without
        // scrolling.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                list.getChildAt(i).performClick();
                idle();
                // The menu's label confirms that the tapped cell opened the menu of this game.
                assertEquals(title, text(home, R.id.game_menu_label));
                return;
            }
        }
        throw new AssertionError("no game " + title);
    }

    /** The menu's rows, scrolled through. */
    private static List<String> menuItems(HomeActivity home) {
        RecyclerView menu = home.findViewById(R.id.menuRecyclerView);
        List<String> items = new ArrayList<>();
        // Counts from the adapter, not from the laid-out children, so rows below the visible area
        // are included.
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            items.add(((TextView) menuRow(menu, position).findViewById(R.id.gameMenuTitle_label)).getText().toString());
        }
        return items;
    }

    private static void clickMenu(HomeActivity home, String item) {
        RecyclerView menu = home.findViewById(R.id.menuRecyclerView);
        // An item not in the menu gives index -1, so the lookup fails instead of clicking another
        // row.
        menuRow(menu, menuItems(home).indexOf(item)).performClick();
        idle();
    }

    private static View menuRow(RecyclerView menu, int position) {
        // findViewHolderForAdapterPosition finds only rows that are bound, so the row is scrolled
        // into view and laid out first.
        menu.scrollToPosition(position);
        idle();
        return menu.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(Activity activity, Class<? extends Activity> expected) {
        // Each call takes the next intent from the queue of started activities, so successive
        // calls check them in launch order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertGameAndUser(Intent intent, String gameId, String uid) {
        assertEquals(gameId, ((Game) intent.getParcelableExtra("game")).id);
        assertEquals(uid, ((UserProfile) intent.getParcelableExtra("user")).uid);
    }

    private static Map<String, Object> gameTitled(String title) {
        // Scans every qf_games document and throws when none has the title.
        for (QueryDocumentSnapshot game : FirebaseFirestore.getInstance().collection("qf_games").get().getResult()) {
            if (title.equals(game.getString("title"))) return game.getData();
        }
        throw new AssertionError("no game " + title);
    }
}
