/*
 * Robolectric tests for the live-hosting screen, run against Firestore and Auth. Each test seeds a
 * signed-in host, a release document with two questions and a few score documents. It then opens
 * DriveActivity with the game and profile parsed back from those documents, clicks buttons and
 * reads the displayed texts. Views are looked up through shown, which searches the whole window
 * for the visible view of an id, because pager pages reuse ids, so a null result means hidden.
 * Lists are read only after a forced measure and layout pass.
 */
package fr.ralbevia.quizfactory.ui.drive;

import static fr.ralbevia.quizfactory.JobSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.ralbevia.quizfactory.R;
import model2.Game;
import model2.UserProfile;

/** J34-J36: hosting a live game (DriveActivity, as the game menu's DRIVE opens it). */
@RunWith(RobolectricTestRunner.class)
public class DriveJobsTest {

    @Test
    public void j34_startPageSharesDeletesAllScoresAndStarts() {
        // A score under a different game id, stored as "other_1_eve-uid", so the delete-all step
        // can be checked to leave other games' scores alone.
        score("other", "eve-uid", "Eve", "q1", "q1a", "4", true, 10);
        DriveActivity drive = openDrive();
        assertEquals("Maths", text(drive, R.id.driveGameTitleLabel));

        shown(drive, R.id.driveShareButton).performClick();
        idle();
        // The share page is expected to show the release code from openDrive with a leading "#".
        assertEquals("Maths", text(drive, R.id.shareTitleLabel));
        assertEquals("#ABCD", text(drive, R.id.sharingCodeButton));

        shown(drive, R.id.driveDeleteAllScoresButton).performClick();
        idle();
        // Reads the qf_scores collection directly rather than through the UI, so the check covers
        // what Firestore still holds, not only what the list shows.
        com.google.android.gms.tasks.Task<QuerySnapshot> scores = FirebaseFirestore.getInstance().collection("qf_scores").get();
        idle();
        List<String> left = new ArrayList<>();
        for (DocumentSnapshot d : scores.getResult()) {
            left.add(d.getId());
        }
        // openDrive wrote two g1 scores and this test wrote one other-game score, so only that one
        // must remain.
        assertEquals(1, left.size());
        assertTrue(left.get(0), left.get(0).startsWith("other_"));
        assertNull("delete hidden when no score is left", shown(drive, R.id.driveDeleteAllScoresButton));
        // An empty players list means the screen dropped the deleted scores as well.
        assertEquals(List.of(), texts(drive.findViewById(R.id.drivePlayersRecyclerView), R.id.authorName_label));

        shown(drive, R.id.driveStartButton).performClick();
        idle();
        // Start moves the pager from the start page at item 0 to the first question page; q1 has
        // position 0, so it sits at item 1.
        assertEquals(1, ((ViewPager2) drive.findViewById(R.id.driveQuestion_viewPager)).getCurrentItem());
        assertEquals("2+2?", text(drive, R.id.driveQuestionLabel));
    }

    @Test
    public void j35_questionPageStartsAQuestionShowsWhoChoseWhatAndMoves() {
        DriveActivity drive = openDrive();
        // openDrive stored q2 as the current question, so null here means opening the screen reset
        // it in the release document.
        assertNull("opening clears the running question", doc("qf_releases", "g1").get("currentQuestionId"));
        shown(drive, R.id.driveStartButton).performClick();
        idle();
        // Null means the label is hidden before any question has started.
        assertNull(shown(drive, R.id.inProgressLabel));

        shown(drive, R.id.driveStartQuestionButton).performClick();
        idle();
        DocumentSnapshot release = doc("qf_releases", "g1");
        assertEquals("q1", release.get("currentQuestionId"));
        assertNotNull(release.get("currentQuestionStart"));
        assertEquals("In progress", text(drive, R.id.inProgressLabel));
        assertNull(shown(drive, R.id.driveStartQuestionButton));
        // Each proposition row lists the players whose stored answer chose it: one seeded score
        // picked q1a "4", the other q1b "5".
        assertEquals(List.of("4: [Ann]", "5: [Bob]"), choices(drive));
        // Written while the screen is open; the next check expects the list to update without
        // reopening, with the new chooser after the existing one.
        score("g1", "cid-uid", "Cid", "q1", "q1a", "4", true, 5);
        idle();
        assertEquals("a live answer is listed", List.of("4: [Ann, Cid]", "5: [Bob]"), choices(drive));

        ViewPager2 pager = drive.findViewById(R.id.driveQuestion_viewPager);
        shown(drive, R.id.driveNextQuestionButton).performClick();
        idle();
        // Next goes from item 1 (q1) to item 2 (q2).
        assertEquals(2, pager.getCurrentItem());
        assertEquals("3+3?", text(drive, R.id.driveQuestionLabel));
        shown(drive, R.id.driveStartQuestionButton).performClick();
        idle();
        assertEquals("q2", doc("qf_releases", "g1").get("currentQuestionId"));
        shown(drive, R.id.drivePreviousQuestionButton).performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2+2?", text(drive, R.id.driveQuestionLabel));
        // q2 was started last, so q1 is no longer current and its start button shows again.
        assertNotNull("q1 is no longer running", shown(drive, R.id.driveStartQuestionButton));
    }

    @Test
    public void j36_livePlayersListAndFinalRanking() {
        DriveActivity drive = openDrive();
        RecyclerView players = drive.findViewById(R.id.drivePlayersRecyclerView);
        // Rows are ordered by points, highest first; each row is the name and the points joined by
        // one space.
        assertEquals(List.of("Ann 10", "Bob 0"), texts(players, R.id.authorName_label, R.id.drivePositionLabel));
        score("g1", "cid-uid", "Cid", "q1", "q1a", "4", true, 5);
        idle();
        // The new 5-point score falls between the 10-point and 0-point rows.
        assertEquals(List.of("Ann 10", "Cid 5", "Bob 0"), texts(players, R.id.authorName_label, R.id.drivePositionLabel));

        shown(drive, R.id.driveStartButton).performClick();
        idle();
        // Two Next clicks from item 1 pass q2 and reach item 3, the ranking page after the last
        // question.
        for (int i = 0; i < 2; i++) {
            shown(drive, R.id.driveNextQuestionButton).performClick();
            idle();
        }
        assertEquals(3, ((ViewPager2) drive.findViewById(R.id.driveQuestion_viewPager)).getCurrentItem());
        // Fractions use the maxPoints of 20 written by score(): 10 / 20 gives 50%, 5 / 20 gives
        // 25%, 0 gives 0%.
        assertEquals(List.of("Ann 10 / 20 50%", "Cid 5 / 20 25%", "Bob 0 / 20 0%"),
                texts(shown(drive, R.id.ranking_recycler_view), R.id.score_player_name_label, R.id.fraction_text, R.id.percent_text));
    }

    // ---- helpers ----

    /**
     * The host signed in with a profile, a DRIVEN release g1 of two questions (its last run left q2
     * current), Bob's and Ann's scores, then DriveActivity with the extras the game menu's DRIVE passes.
     */
    private static DriveActivity openDrive() {
        // The host is created first because its uid keys the profile document read back below.
        String host = host();
        Map<String, Object> questions = new HashMap<>();
        questions.put("q1", question("q1", 0, "2+2?", "4", "5"));
        questions.put("q2", question("q2", 1, "3+3?", "6", "7"));
        Map<String, Object> release = new HashMap<>();
        release.put("title", "Maths");
        release.put("summary", "sums");
        release.put("status", "DRIVEN");
        release.put("version", 1L);
        release.put("code", "ABCD");
        release.put("questions", questions);
        release.put("currentQuestionId", "q2");
        // The release and both score writes are issued without waiting; idle() is called once
        // before the documents are read back.
        FirebaseFirestore.getInstance().collection("qf_releases").document("g1").set(release);
        score("g1", "ann-uid", "Ann", "q1", "q1a", "4", true, 10);
        score("g1", "bob-uid", "Bob", "q1", "q1b", "5", false, 0);
        idle();
        // The extras are built by running the stored documents through the app's parsers rather
        // than by hand-made objects.
        Game game = Game.GameParser.fromMap(doc("qf_releases", "g1"));
        UserProfile profile = UserProfile.UserProfileParser.fromSnapshot(doc("qf_users", host));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriveActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", profile);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the tests click.
        DriveActivity drive = Robolectric.buildActivity(DriveActivity.class, intent).setup().get();
        idle();
        return drive;
    }

    private static String host() {
        String email = "host@example.com";
        // On success, createUserWithEmailAndPassword signs the new user in, and getCurrentUser
        // depends on that; it is read only after idle().
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("displayName", "Host");
        user.put("email", email);
        user.put("creationDate", new Date());
        user.put("updateDate", new Date());
        user.put("fcmTokens", List.of());
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).set(user);
        return uid;
    }

    private static Map<String, Object> question(String id, int position, String text, String right, String wrong) {
        // Insertion order keeps "a" before "b": the right answer always gets suffix "a", 10 points
        // and position 0, and the wrong one gets "b", 0 points and position 1.
        Map<String, Object> propositions = new LinkedHashMap<>();
        propositions.put(id + "a", proposition(id + "a", right, true, 10, 0));
        propositions.put(id + "b", proposition(id + "b", wrong, false, 0, 1));
        Map<String, Object> q = new HashMap<>();
        q.put("id", id);
        q.put("text", text);
        q.put("type", "SIMPLE");
        q.put("time", 30L);
        // Stored as long, matching the integer type Firestore returns in snapshots.
        q.put("position", (long) position);
        q.put("propositions", propositions);
        return q;
    }

    private static Map<String, Object> proposition(String id, String text, boolean correct, int points, int position) {
        Map<String, Object> p = new HashMap<>();
        p.put("id", id);
        p.put("text", text);
        p.put("isCorrect", correct);
        p.put("points", (long) points);
        p.put("position", (long) position);
        return p;
    }

    /** A player's score of version 1 of the game, with one answer. */
    private static void score(String gameId, String uid, String name, String questionId,
            String propositionId, String text, boolean correct, int points) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("questionId", questionId);
        // The chosen proposition carries the given text, correctness and points at position 0;
        // these points are what the players list and ranking show.
        answer.put("propositions", List.of(proposition(propositionId, text, correct, points, 0)));
        answer.put("sort", List.of());
        Map<String, Object> answers = new HashMap<>();
        answers.put(questionId, answer);
        Map<String, Object> game = new HashMap<>();
        game.put("id", gameId);
        game.put("title", "Maths");
        game.put("summary", "sums");
        game.put("version", 1L);
        // maxPoints is the denominator of the ranking fractions, and questionsNb matches the two
        // questions in openDrive.
        game.put("maxPoints", 20L);
        game.put("questionsNb", 2L);
        Map<String, Object> player = new HashMap<>();
        player.put("uid", uid);
        player.put("displayName", name);
        player.put("fcmTokens", List.of());
        Map<String, Object> score = new HashMap<>();
        score.put("game", game);
        score.put("player", player);
        score.put("answers", answers);
        score.put("date", new Date());
        // The id is the game id, "_1_" for version 1, then the uid; writing the same player twice
        // for a game replaces the document.
        FirebaseFirestore.getInstance().collection("qf_scores").document(gameId + "_1_" + uid).set(score);
    }

    private static DocumentSnapshot doc(String collection, String id) {
        com.google.android.gms.tasks.Task<DocumentSnapshot> task =
                FirebaseFirestore.getInstance().collection(collection).document(id).get();
        idle();
        // getResult throws if the task has not completed, so it is read only after idle().
        return task.getResult();
    }

    /** The "who chose what" of the shown question page: each proposition with the players under it. */
    private static List<String> choices(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView propositions = shown(a, R.id.drivePropositionsRecyclerView);
        // RecyclerView creates its rows only during a layout pass, so without this getChildCount
        // could be zero or stale.
        layout(propositions);
        for (int i = 0; i < propositions.getChildCount(); i++) {
            View row = propositions.getChildAt(i);
            // Each row holds a nested player list read with texts, so the bracketed names come
            // from List.toString.
            out.add(((TextView) row.findViewById(R.id.propositionTextLabel)).getText() + ": "
                    + texts(row.findViewById(R.id.drivePlayerRecyclerView), R.id.authorName_label));
        }
        return out;
    }

    /** The texts of the given views in each row of a list, one string per row. */
    private static List<String> texts(RecyclerView list, int... ids) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            for (int id : ids) {
                TextView t = list.getChildAt(i).findViewById(id);
                // No space goes before the first text, then single spaces: name, fraction and
                // percent join as "Name 10 / 20 50%".
                sb.append(sb.length() == 0 ? "" : " ").append(t.getText());
            }
            out.add(sb.toString());
        }
        return out;
    }

    private static void layout(View v) {
        // Width is fixed at 1000 px and height capped at 4000, so all rows of these short lists
        // get laid out; rows beyond that height would not be created and would be missing from the
        // result.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    private static String text(Activity a, int id) {
        TextView view = shown(a, id);
        // Fails with the resource entry name when no visible view has that id.
        assertNotNull("shown: " + a.getResources().getResourceEntryName(id), view);
        return view.getText().toString();
    }

    /** The shown view of that id (pager pages hold several of them). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity a, int id) {
        List<View> found = new ArrayList<>();
        find(a.getWindow().getDecorView(), id, found);
        // Returns the first visible match, or null when every match is hidden or none exists;
        // tests rely on that null to assert a view is hidden.
        for (View v : found) if (v.isShown()) return (T) v;
        return null;
    }

    private static void find(View v, int id, List<View> out) {
        // Depth-first, checking the root itself before its children, so matches come back in
        // view-tree order.
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), id, out);
    }
}
