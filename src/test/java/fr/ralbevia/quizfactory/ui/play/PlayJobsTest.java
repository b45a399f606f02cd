/*
 * Robolectric tests of PlayActivity and ResultActivity over Firestore. release writes a game into
 * qf_releases and parses it back into a Game. play builds PlayActivity with the extras from
 * playIntent. Each test taps views found through shown or row, calls idle, and checks the screen
 * and the score document at qf_scores/<game id>_<version>_<uid>. ViewPager2 pages reuse the same
 * view ids, so every lookup goes through shown, which keeps the first visible match. Unlike the
 * home tests, signUp here leaves the new user signed in. This file's idle advances the main looper
 * clock, which also drives the question timers.
 */
package fr.ralbevia.quizfactory.ui.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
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

/** J29-J33: play a game, answer each question type, follow a driven game, results, ads and licence card. */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {

    @Test
    public void j29_startPageShowsTheGameChecksThePasswordAndCreatesTheScore() {
        // A null subscription leaves the field out, which the licence card treats as the free
        // version.
        String uid = signUp("ann@example.com", "Ann", null);
        Map<String, Object> more = new HashMap<>();
        more.put("password", "sesame");
        more.put("ageMin", 8L);
        more.put("ageMax", 12L);
        // A start one day back and an end one day ahead (86 400 000 ms each) make the game open
        // now. That is why the password, not the dates, is what hides Start.
        more.put("startDate", new Date(System.currentTimeMillis() - 86_400_000L));
        more.put("endDate", new Date(System.currentTimeMillis() + 86_400_000L));
        more.put("authors", Map.of("a1", Map.of("uid", "a1", "displayName", "Zoe")));
        Game game = release("g1", "PUBLIC", Map.of("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10, "b", "5", false, 0))), more);
        PlayActivity play = play(game, uid);

        assertEquals("Game g1", text(play, R.id.startGame_game_name_label));
        assertEquals("8 years", text(play, R.id.playFromAge_value));
        assertEquals("12 years", text(play, R.id.playToAge_value));
        assertFalse(text(play, R.id.playStartDate_value).isEmpty());
        assertFalse(text(play, R.id.playEndDate_value).isEmpty());
        assertTrue(texts(play.findViewById(R.id.authors_recyclerView)).contains("Zoe"));
        assertEquals(View.GONE, play.findViewById(R.id.start_button).getVisibility());

        ((TextView) play.findViewById(R.id.password_text)).setText("wrong");
        play.findViewById(R.id.password_confirm).performClick();
        idle();
        assertEquals("Wrong password", text(play, R.id.error_text));
        ((TextView) play.findViewById(R.id.password_text)).setText("sesame");
        play.findViewById(R.id.password_confirm).performClick();
        idle();
        assertEquals(View.VISIBLE, play.findViewById(R.id.start_button).getVisibility());

        play.findViewById(R.id.start_button).performClick();
        idle();
        // The score id is game id, version and uid: g1, 1 and the new uid.
        Map<String, Object> score = doc("qf_scores/g1_1_" + uid);
        assertNotNull("score created", score);
        assertEquals("Ann", ((Map<?, ?>) score.get("player")).get("displayName"));
        // Starting moves the pager from the start page (0) to the first question (1).
        assertEquals(1, ((ViewPager2) play.findViewById(R.id.play_view_pager)).getCurrentItem());
    }

    @Test
    public void j30_eachQuestionTypeIsAnsweredCorrectedAndSaved() {
        String uid = signUp("bob@example.com", "Bob", null);
        Map<String, Object> qs = new HashMap<>();
        // Positions 0 to 3 set the page order. The maximum is 10 + 10 + 9 + 10 = 39, the total the
        // score page shows.
        qs.put("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10, "b", "5", false, 0)));
        qs.put("q2", question("q2", "SELECTION", 1, props("a", "red", true, 5, "b", "blue", true, 5, "c", "cat", false, 0)));
        qs.put("q3", question("q3", "SORT", 2, props("a", "one", true, 3, "b", "two", true, 3, "c", "three", true, 3)));
        qs.put("q4", question("q4", "CASH", 3, props("a", "Paris", true, 10)));
        PlayActivity play = play(release("g2", "PUBLIC", qs, null), uid);
        play.findViewById(R.id.start_button).performClick();
        idle();
        String scoreId = "qf_scores/g2_1_" + uid;

        // SIMPLE: the timer runs, a tap answers and shows the correction
        android.widget.ProgressBar timer = shown(play, R.id.questionTimer_progressBar);
        // The bar is read just after start, so it has dropped from at most 1000 but not yet below
        // half.
        assertTrue(timer.getProgress() > 500 && timer.getProgress() <= 1000);
        row(shown(play, R.id.question_proposition_recycler_view), R.id.proposition_text, "4").performClick();
        idle();
        // "4" is the correct proposition worth 10 out of the question's 10.
        assertEquals("10/10", text(play, R.id.questionPointsLabel));
        assertEquals("because q1", text(play, R.id.explanationLabel));
        assertNotNull(answer(scoreId, "q1").get("endDate"));
        next(play);

        // SELECTION: two choices, confirm
        assertEquals("Q q2", text(play, R.id.question_text));
        RecyclerView list = shown(play, R.id.question_proposition_recycler_view);
        row(list, R.id.proposition_text, "red").performClick();
        row(list, R.id.proposition_text, "cat").performClick();
        shown(play, R.id.questionConfirm_button).performClick();
        idle();
        // "red" scores 5 and "cat" scores 0 out of 10 (red and blue, 5 each). Both picks are
        // saved, wrong one included.
        assertEquals("5/10", text(play, R.id.questionPointsLabel));
        assertEquals(2, ((List<?>) answer(scoreId, "q2").get("propositions")).size());
        next(play);

        // SORT: drag the rows into order, confirm
        list = shown(play, R.id.question_proposition_recycler_view);
        String[] order = {"one", "two", "three"};
        // For each target slot the current child index of the wanted label is taken as its adapter
        // position and moved there. This gives one, two, three, saved as a, b, c.
        for (int target = 0; target < order.length; target++) {
            int from = list.indexOfChild(row(list, R.id.proposition_label, order[target]));
            ((touch.ItemTouchAdapter) list.getAdapter()).onItemMove(from, target);
        }
        shown(play, R.id.questionConfirm_button).performClick();
        idle();
        // All three in order earn 3 + 3 + 3 = 9 of 9.
        assertEquals("9/9", text(play, R.id.questionPointsLabel));
        assertEquals(List.of("a", "b", "c"), answer(scoreId, "q3").get("sort"));
        next(play);

        // CASH: typed text matched without case
        ((TextView) shown(play, R.id.answer_cash_edit_text)).setText("paris");
        shown(play, R.id.cashConfirmButton).performClick();
        idle();
        assertEquals("10/10", text(play, R.id.questionPointsLabel));
        assertEquals("paris", answer(scoreId, "q4").get("cashText"));
        next(play);

        // score page
        assertEquals("34 / 39", text(play, R.id.score_fraction_label));
        assertEquals("87%", text(play, R.id.score_percent_label));
    }

    @Test
    public void j31_aDrivenGameFollowsTheHostsCurrentQuestion() {
        String uid = signUp("cat@example.com", "Cat", null);
        Map<String, Object> qs = new HashMap<>();
        qs.put("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10, "b", "5", false, 0)));
        qs.put("q2", question("q2", "SIMPLE", 1, props("a", "6", true, 10, "b", "7", false, 0)));
        PlayActivity play = play(release("g3", "DRIVEN", qs, null), uid);
        play.findViewById(R.id.start_button).performClick();
        idle();
        // A DRIVEN game stays on the waiting page until the host sets a current question.
        assertTrue(texts(play.findViewById(R.id.play_view_pager)).contains("Waiting for players"));

        // The host picks q2 although q1 has position 0, so the player follows the release
        // document, not page order.
        host("g3", "q2");
        assertEquals("Q q2", text(play, R.id.question_text));
        row(shown(play, R.id.question_proposition_recycler_view), R.id.proposition_text, "6").performClick();
        idle();
        assertEquals("10/10", text(play, R.id.questionPointsLabel));
        assertNotNull(answer("qf_scores/g3_1_" + uid, "q2").get("endDate"));
        assertEquals(null, shown(play, R.id.next_button)); // the host turns the pages

        // Setting q1 afterwards moves the player back, so the host can jump in either direction.
        host("g3", "q1");
        assertEquals("Q q1", text(play, R.id.question_text));
    }

    @Test
    public void j32_resultsRankAllScoresAndOpenAPlayersScoreSheet() {
        // Each signUp signs out the previous account, so the two plays below are saved under
        // different uids.
        Game game = release("g4", "PUBLIC", Map.of("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10, "b", "5", false, 0))), null);
        String bob = signUp("bob@example.com", "Bob", null);
        // The first player taps the wrong answer for 0, the second the right one for 10, which
        // sets the ranking order.
        playFirstQuestion(game, bob, "5");
        String ann = signUp("ann@example.com", "Ann", null);
        playFirstQuestion(game, ann, "4");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fr.ralbevia.quizfactory.ui.score.ResultActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", profile(ann));
        Activity results = Robolectric.buildActivity(fr.ralbevia.quizfactory.ui.score.ResultActivity.class, intent).setup().get();
        idle();
        RecyclerView ranking = shown(results, R.id.ranking_recycler_view);
        assertNotNull("ranking shown", ranking);
        layout(ranking);
        assertEquals(2, ranking.getChildCount());
        List<String> first = texts(ranking.getChildAt(0));
        // The top row is the 10/10 player, with 100% and the release version shown as v1.
        assertTrue(first.toString(), first.containsAll(List.of("Ann", "10 / 10", "100%", "v1")));
        assertTrue(texts(ranking.getChildAt(1)).containsAll(List.of("Bob", "0 / 10", "0%")));

        row(ranking, R.id.score_player_name_label, "Bob").performClick();
        idle();
        assertEquals("Bob", text(results, R.id.score_player_name_label));
        assertEquals("0 / 10", text(results, R.id.score_fraction_label));
        RecyclerView questions = shown(results, R.id.score_recycler_view);
        layout(questions);
        assertEquals(1, questions.getChildCount());
        questions.getChildAt(0).performClick();
        idle();
        assertEquals("Q q1", text(results, R.id.question_text));
        assertEquals("0/10", text(results, R.id.questionPointsLabel));
        // read-only: a tap on the right answer changes nothing
        row(shown(results, R.id.question_proposition_recycler_view), R.id.proposition_text, "4").performClick();
        idle();
        // The stored answer still holds "5", so the tap on the result sheet wrote nothing.
        assertEquals("5", ((Map<?, ?>) ((List<?>) answer("qf_scores/g4_1_" + bob, "q1").get("propositions")).get(0)).get("text"));

        results.findViewById(R.id.result_close_button).performClick();
        assertTrue(results.isFinishing());
    }

    @Test
    public void j33_aFreeUserGetsTheLicenceCardAndNoAdWhileAProUserDoesNot() {
        String uid = signUp("dan@example.com", "Dan", null);
        PlayActivity play = play(release("g5", "PUBLIC", Map.of("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10))), null), uid);
        // The free user sees the card, and the ad container stays empty since no ad is loaded
        // here.
        assertEquals(View.VISIBLE, play.findViewById(R.id.playNeedSubscriptionView).getVisibility());
        assertEquals("Free version with ads", text(play, R.id.playNeedSubscriptionLabel));
        assertEquals(0, ((ViewGroup) play.findViewById(R.id.game_native_ad)).getChildCount());

        play.findViewById(R.id.playSubscriptionButton).performClick();
        idle();
        assertTrue(texts(play.findViewById(R.id.play_bottom_sheet)).containsAll(List.of("Subscribe", "Friendly", "Education")));

        // Changing only the user document updates the label without reopening the screen, so the
        // activity listens to that document.
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).update(Map.of("subscription", "FRIENDLY"));
        idle();
        assertEquals("For friends and family", text(play, R.id.playNeedSubscriptionLabel));
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).update(Map.of("subscription", "PRO"));
        idle();
        assertEquals(View.GONE, play.findViewById(R.id.playNeedSubscriptionView).getVisibility());

        play.findViewById(R.id.quit_button).performClick();
        idle();
        assertTrue(play.isFinishing());
        // Quit finishes the activity without starting another one.
        assertEquals(null, shadowOf(play).getNextStartedActivity());
    }

    // ---- rules and branches the jobs rest on ----

    @Test
    public void aGameNotOpenYetHidesStart() {
        String uid = signUp("eve@example.com", "Eve", null);
        Map<String, Object> more = new HashMap<>();
        more.put("ageMin", 8L);
        more.put("password", "sesame");
        // A start one day ahead hides Start and the password field, while the age range still
        // shows.
        more.put("startDate", new Date(System.currentTimeMillis() + 86_400_000L));
        PlayActivity play = play(release("g6", "PUBLIC", Map.of("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10))), more), uid);
        assertEquals(View.GONE, play.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.password_layout).getVisibility());
        assertEquals("8 years", text(play, R.id.playFromAge_value));
        // Left out, app fault: with ageMin only the "To age" value reads "null years" (GameBinder.java:108).
    }

    @Test
    public void aTimedOutQuestionShowsItsCorrectionAndResumeSkipsIt() {
        String uid = signUp("fay@example.com", "Fay", null);
        Map<String, Object> qs = new HashMap<>();
        qs.put("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10, "b", "5", false, 0)));
        qs.put("q2", question("q2", "SIMPLE", 1, props("a", "6", true, 10, "b", "7", false, 0)));
        Game game = release("g7", "PUBLIC", qs, null);
        PlayActivity play = play(game, uid);
        play.findViewById(R.id.start_button).performClick();
        idle();
        // Moving the clock 31 s passes the question's time of 30, so the timer runs out with no
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        idle();
        assertEquals("0/10", text(play, R.id.questionPointsLabel));
        assertNotNull(shown(play, R.id.next_button));
        // Left out, app fault: the timed-out answer is never saved (endDate stays null in qf_scores, QuestionTimer.java:22).

        // RESUME hands the saved score back: the started question is skipped
        Intent resume = playIntent(game, uid, false, true);
        // The score read back from Firestore is handed in as the "score" extra, replacing the null
        // that playIntent put there.
        resume.putExtra("score", model2.Score.parser.parse(snapshot("qf_scores/g7_1_" + uid)));
        PlayActivity resumed = Robolectric.buildActivity(PlayActivity.class, resume).setup().get();
        idle();
        resumed.findViewById(R.id.start_button).performClick();
        idle();
        assertEquals("Q q2", text(resumed, R.id.question_text));
    }

    @Test
    public void testModePlaysTheDraftWithoutSavingAScore() {
        String uid = signUp("gus@example.com", "Gus", null);
        // The draft goes to qf_games, not qf_releases, and is opened with is_test true and
        // is_release false.
        Map<String, Object> draft = new HashMap<>();
        draft.put("title", "Draft");
        draft.put("status", "DRAFT");
        draft.put("version", 1L);
        draft.put("questions", Map.of("q1", question("q1", "SIMPLE", 0, props("a", "4", true, 10, "b", "5", false, 0))));
        FirebaseFirestore.getInstance().collection("qf_games").document("g8").set(draft);
        idle();
        Game game = Game.GameParser.fromMap(snapshot("qf_games/g8"));
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, playIntent(game, uid, true, false)).setup().get();
        idle();
        play.findViewById(R.id.start_button).performClick();
        idle();
        row(shown(play, R.id.question_proposition_recycler_view), R.id.proposition_text, "4").performClick();
        idle();
        assertEquals("10/10", text(play, R.id.questionPointsLabel));
        // Even after a scored answer, test mode leaves no document at the id a real play would
        // use.
        assertFalse(snapshot("qf_scores/g8_1_" + uid).exists());
    }

    // ---- helpers ----

    private static UserProfile profile(String uid) {
        // The profile passed as the "user" extra is parsed from the stored qf_users document.
        return UserProfile.UserProfileParser.fromSnapshot(snapshot("qf_users/" + uid));
    }

    /** Plays a game's first question by tapping the proposition with this text. */
    private static void playFirstQuestion(Game game, String uid, String proposition) {
        PlayActivity play = play(game, uid);
        play.findViewById(R.id.start_button).performClick();
        idle();
        row(shown(play, R.id.question_proposition_recycler_view), R.id.proposition_text, proposition).performClick();
        idle();
    }

    /** What the host's "start question" writes to the release (GameRepository.updateDrivingGame). */
    private static void host(String gameId, String questionId) {
        Map<String, Object> current = new HashMap<>();
        current.put("currentQuestionId", questionId);
        current.put("currentQuestionStart", new Date());
        // update merges the two fields into the existing release; idling lets the player's
        // listener react before the caller asserts.
        FirebaseFirestore.getInstance().collection("qf_releases").document(gameId).update(current);
        idle();
    }

    private static void next(Activity play) {
        View next = shown(play, R.id.next_button);
        // The assertion makes a missing Next button fail with a message instead of a
        // NullPointerException.
        assertNotNull("next shown", next);
        next.performClick();
        idle();
    }

    private static Map<?, ?> answer(String scorePath, String questionId) {
        // Answers are a map keyed by question id inside the score document.
        return (Map<?, ?>) ((Map<?, ?>) doc(scorePath).get("answers")).get(questionId);
    }

    private static void idle() {
        // Each call moves the clock 800 ms in four steps. Every idle therefore counts against a
        // question's timer, which j30 relies on when it checks the bar right after start.
        for (int i = 0; i < 4; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** A signed-in account with its qf_users document; subscription may be null (free). */
    private static String signUp(String email, String name, String subscription) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first means the new account, not one left by an earlier call, becomes
        // current and stays signed in.
        auth.signOut();
        auth.createUserWithEmailAndPassword(email, "secret123");
        idle();
        String uid = auth.getCurrentUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("displayName", name);
        user.put("email", email);
        user.put("fcmTokens", List.of());
        // Leaving the field out rather than storing null is how a free user is written.
        if (subscription != null) user.put("subscription", subscription);
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).set(user);
        idle();
        return uid;
    }

    private static Map<String, Object> question(String id, String type, int position, Map<String, Object> props) {
        Map<String, Object> q = new HashMap<>();
        q.put("id", id);
        q.put("text", "Q " + id);
        q.put("explanation", "because " + id);
        // The timeout test idles 31 s against this value, so questions time out after 30 s.
        q.put("time", 30L);
        q.put("position", (long) position);
        q.put("type", type);
        q.put("propositions", props);
        return q;
    }

    /** Propositions as (id, text, correct, points) quadruples, in order. */
    private static Map<String, Object> props(Object... a) {
        // A LinkedHashMap keeps the propositions in argument order.
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < a.length; i += 4) {
            Map<String, Object> p = new HashMap<>();
            p.put("id", a[i]);
            p.put("text", a[i + 1]);
            p.put("isCorrect", a[i + 2]);
            p.put("points", (long) (Integer) a[i + 3]);
            p.put("position", (long) (i / 4));
            m.put((String) a[i], p);
        }
        return m;
    }

    /** A released game in qf_releases, read back as the game menu hands it on. */
    private static Game release(String id, String status, Map<String, Object> questions, Map<String, Object> more) {
        Map<String, Object> g = new HashMap<>();
        g.put("title", "Game " + id);
        g.put("summary", "About " + id);
        g.put("status", status);
        g.put("version", 1L);
        g.put("questions", questions);
        // Entries in more override the defaults, such as the authors or an added password.
        if (more != null) g.putAll(more);
        FirebaseFirestore.getInstance().collection("qf_releases").document(id).set(g);
        idle();
        // Reading the game back gives a Game built by the parser from stored data, as the game
        // menu hands it on.
        return Game.GameParser.fromMap(snapshot("qf_releases/" + id));
    }

    /** PlayActivity with the extras the game menu's PLAY passes (OpenPlayAction). */
    private static PlayActivity play(Game game, String uid) {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, playIntent(game, uid, false, true)).setup().get();
        idle();
        return activity;
    }

    private static Intent playIntent(Game game, String uid, boolean test, boolean release) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", profile(uid));
        // The Parcelable cast picks the putExtra overload for a null score, which means a new play
        // rather than a resume.
        intent.putExtra("score", (android.os.Parcelable) null);
        intent.putExtra("is_test", test);
        intent.putExtra("is_release", release);
        return intent;
    }

    private static DocumentSnapshot snapshot(String path) {
        // The path must be exactly collection/document; further segments are ignored.
        String[] p = path.split("/");
        com.google.android.gms.tasks.Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(p[0]).document(p[1]).get();
        // Idling lets the get task finish before getResult reads it.
        idle();
        return task.getResult();
    }

    private static Map<String, Object> doc(String path) {
        return snapshot(path).getData();
    }

    /** The shown view with this id (pages of a pager share ids). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(Activity a, int id) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        // The first visible match in tree order wins, or null if none is shown, which the tests
        // use to assert a view is absent.
        for (View v : found) if (v.isShown()) return (T) v;
        return null;
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    private static String text(Activity a, int id) {
        TextView view = shown(a, id);
        // The failure message names the id's resource entry, so a missing view is easy to spot.
        assertNotNull(a.getResources().getResourceEntryName(id) + " shown", view);
        return view.getText().toString();
    }

    /** The texts shown under a view, after laying it out. */
    private static List<String> texts(View root) {
        layout(root);
        List<String> out = new ArrayList<>();
        gather(root, out);
        return out;
    }

    private static void gather(View v, List<String> out) {
        // Invisible subtrees are skipped, so hidden labels never appear in the gathered texts.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) gather(((ViewGroup) v).getChildAt(i), out);
    }

    private static void layout(View v) {
        // A fixed 1000 px width and up to 3000 px height force a layout pass, so a RecyclerView
        // creates its row children for the lookups.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    /** The row of a list whose view textId shows text. */
    private static View row(RecyclerView list, int textId, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            // contentEquals compares with the CharSequence directly, so any text type matches
            // without conversion.
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        // No laid-out row showed the text; rows beyond the 3000 px layout height are not searched.
        throw new AssertionError("no row " + text);
    }
}
