/*
 * Drives the game editor, CreateGameActivity, through its settings, questions and publish tabs,
 * its question and answer sheets, and its exit. It then reads the draft back from qf_games and the
 * images from Firebase Storage. openEditor must run first: it starts the launcher, seeds the
 * owner's profile, writes a draft game and builds the editor with it, storing the controller, the
 * activity and the draft id that the other helpers read. Every interaction goes through click,
 * clickRow, type or tab. Every wait goes through idle, which moves the main looper on three
 * seconds and sleeps briefly so store tasks finish; await and game read the store only after that.
 */
package fr.ralbevia.quizfactory.ui.creation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import fr.ralbevia.quizfactory.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.quiz.model.GameStatus;
import model2.Game;
import model2.Player;
import model2.UserProfile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J22-J28: the game editor (CreateGameActivity), opened as home's create-a-game opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationJobsTest {

    /**
     * Kept so the exit test can take the editor through destroy and reuse its intent.
     */
    private ActivityController<CreateGameActivity> controller;
    private CreateGameActivity editor;
    /**
     * The id of the draft openEditor wrote; game() and the storage paths use it.
     */
    private String gameId;
    /**
     * A counter that gives each picked image its own content URI.
     */
    private int pickedImages;

    // ---- J22 settings tab ----

    @Test
    public void settingsTabSavesFieldsThemeAndLanguage() throws Exception {
        openEditor();
        EditText title = editor.findViewById(R.id.gameTitleEditText);
        EditText summary = editor.findViewById(R.id.gameSummaryEditText);
        EditText min = editor.findViewById(R.id.gameMinAgeEditText);
        EditText max = editor.findViewById(R.id.gameMaxAgeEditText);
        type(title, "Capitals");
        type(summary, "Cities of the world");
        type(min, "8");
        type(max, "12");
        // type focuses each field in turn, so leaving a field is what saves it; focusing the title
        // again takes focus off the max-age field so that it is saved too.
        title.requestFocus();
        idle();

        click(R.id.themeButton);
        // The sheets list French labels while the store keeps codes: Histoire is saved as history
        // and Anglais as en, and the buttons go on showing the labels.
        clickRow(R.id.selectOption_recyclerView, "Histoire");
        click(R.id.languageButton);
        clickRow(R.id.selectOption_recyclerView, "Anglais");

        Map<String, Object> game = game();
        assertEquals("Capitals", game.get("title"));
        assertEquals("Cities of the world", game.get("summary"));
        // Firestore hands whole numbers back as Long, hence the cast through Number.
        assertEquals(8, ((Number) game.get("ageMin")).intValue());
        assertEquals(12, ((Number) game.get("ageMax")).intValue());
        assertEquals("history", game.get("theme"));
        assertEquals("en", game.get("language"));
        assertEquals("Histoire", text(R.id.themeButton));
        assertEquals("Anglais", text(R.id.languageButton));
        assertNull("the picker sheet closed", editor.findViewById(R.id.selectOption_recyclerView));
    }

    @Test
    public void coverImageIsCroppedUploadedAndRemoved() throws Exception {
        openEditor();
        View delete = editor.findViewById(R.id.delete_game_image_button);
        // The delete button stays hidden until the game has an image.
        assertEquals(View.GONE, delete.getVisibility());

        pickImage(R.id.imageCardView);

        Object imagePath = game().get("imagePath");
        assertNotNull(imagePath);
        // The stored field is the download URL of games/<id>/cover.jpg, so the file and the field
        // must agree.
        assertEquals(imagePath, stored("games/" + gameId + "/cover.jpg"));
        assertEquals(View.VISIBLE, delete.getVisibility());

        delete.performClick();
        idle();
        assertNull(game().get("imagePath"));
        // Removing the image deletes the storage object as well as the field.
        assertNull(stored("games/" + gameId + "/cover.jpg"));
        assertEquals(View.GONE, delete.getVisibility());
    }

    // ---- J23 co-authors ----

    @Test
    public void coAuthorIsAddedByEmail() throws Exception {
        // This user is seeded before openEditor because seedUser leaves each new account signed
        // in, and openEditor's own seeding must come last so that the editor's owner is the
        // signed-in user.
        String bob = seedUser("bob@example.com", "Bob");
        openEditor();
        click(R.id.addAuthor_button);
        ((EditText) editor.findViewById(R.id.authorPopupInput_editText)).setText("bob@example.com");
        // Confirming takes two taps: the first looks the e-mail up, and only the second adds the
        // author.
        click(R.id.authorPopupConfirm_button);
        assertEquals("the confirmation names the user found", "Bob", text(R.id.authorPopupMessage_label));
        click(R.id.authorPopupConfirm_button);

        // authors is a map keyed by uid, so the owner's entry plus the new one makes two.
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> authors = (Map<String, Map<String, Object>>) game().get("authors");
        assertEquals(2, authors.size());
        assertEquals("Bob", authors.get(bob).get("displayName"));
        RecyclerView list = editor.findViewById(R.id.authorsList_recyclerView);
        assertEquals(2, list.getChildCount());
        assertTrue(contains(list, "Ann") && contains(list, "Bob"));
        assertNull("the popup closed", editor.findViewById(R.id.authorPopupConfirm_button));
    }

    // ---- J24 questions tab ----

    @Test
    public void questionsAreAddedListedReorderedAndOpened() throws Exception {
        openEditor();
        tab(1);
        assertEquals("Add", text(R.id.addQuestion_button));
        addQuestion("Capital of France?");
        addQuestion("Capital of Spain?");
        RecyclerView list = editor.findViewById(R.id.questions_recyclerView);
        assertEquals(2, list.getChildCount());
        // Each row shows its 1-based number next to the question text.
        assertTrue(contains(list.getChildAt(0), "1") && contains(list.getChildAt(0), "Capital of France?"));
        assertTrue(contains(list.getChildAt(1), "2") && contains(list.getChildAt(1), "Capital of Spain?"));

        // Dragging the first row past the second swaps them, and both stored 0-based positions
        // follow.
        drag(list, 0, 1);
        assertTrue(contains(list.getChildAt(0), "Capital of Spain?"));
        assertEquals(0, ((Number) question("Capital of Spain?").get("position")).intValue());
        assertEquals(1, ((Number) question("Capital of France?").get("position")).intValue());

        // Tapping a row opens the question editor on that question.
        clickRow(R.id.questions_recyclerView, "Capital of France?");
        assertEquals("Capital of France?", text(R.id.questionText_editText));
    }

    /** Taps add, types the question's text, moves on to its explanation (which saves the text) and taps OK. */
    private void addQuestion(String text) {
        click(R.id.addQuestion_button);
        type(editor.findViewById(R.id.questionText_editText), text);
        type(editor.findViewById(R.id.explanation_editText), "");
        click(R.id.questionSave_button);
    }

    /** The stored question that has the text (questions are kept as a map by id, or as a list). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> question(String text) {
        // Walks the map values or the list, whichever form the store holds; the first match by
        // text wins, so the texts in a test must differ.
        Object questions = game().get("questions");
        for (Object question : questions instanceof Map ? ((Map<String, Object>) questions).values() : (List<Object>) questions) {
            if (text.equals(((Map<String, Object>) question).get("text"))) return (Map<String, Object>) question;
        }
        throw new AssertionError("no question " + text + " in " + game().get("questions"));
    }

    /** Long-presses a row, drags it over another row and lets go, as a finger would. */
    private static void drag(RecyclerView list, int from, int to) {
        View source = list.getChildAt(from);
        View target = list.getChildAt(to);
        float x = source.getWidth() / 2f;
        float y = source.getTop() + source.getHeight() / 2f;
        // The drop point is the target's far edge in the direction of travel. With rows 100 px
        // tall at tops 0 and 100, dragging row 0 to row 1 starts at y 50 and ends at 100 + 50 + 50
        // = 200.
        float targetY = target.getTop() + target.getHeight() / 2f + (to > from ? target.getHeight() / 2f : -target.getHeight() / 2f);
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding still for a second of looper time lets the long-press fire before the moves
        // begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int step = 1; step <= 10; step++) {
            // The finger moves in ten equal steps, 15 px each in that example, with 50 ms after
            // each so the list can follow it.
            float stepY = y + (targetY - y) * step / 10f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, stepY, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The finger is released at the drop point, and idle then lets the new order be written.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, targetY, 0));
        idle();
    }

    // ---- J25 question editor ----

    @Test
    public void questionEditorSavesTextTypeTimeImageAndDeletes() throws Exception {
        openEditor();
        tab(1);
        click(R.id.addQuestion_button);
        // A new question starts at thirty seconds.
        assertEquals("0min 30s", text(R.id.questionTime_button));
        EditText question = editor.findViewById(R.id.questionText_editText);
        type(question, "Capital of France?");
        type(editor.findViewById(R.id.explanation_editText), "Paris since 508");
        // Focusing the question again leaves the explanation field, which saves it.
        question.requestFocus();
        click(R.id.question_type_button);
        clickRow(R.id.question_types_recycler_view, "Sort");
        click(R.id.questionTime_button);
        // Minutes and seconds are picked from two lists, and confirm applies both.
        clickRow(R.id.minutes_recyclerView, "2 min");
        clickRow(R.id.seconds_recyclerView, "45 s");
        click(R.id.timePickerConfirm_button);
        assertEquals("2min 45s", text(R.id.questionTime_button));

        pickImage(R.id.questionImage_cardView);
        Map<String, Object> saved = question("Capital of France?");
        String id = (String) saved.get("id");
        // A question image is stored as games/<gameId>/<questionId>.jpg, and its download URL is
        // saved on the question.
        assertEquals(stored("games/" + gameId + "/" + id + ".jpg"), saved.get("imagePath"));
        click(R.id.delete_image_button);
        assertNull(question("Capital of France?").get("imagePath"));
        assertNull(stored("games/" + gameId + "/" + id + ".jpg"));

        click(R.id.questionSave_button);
        assertNull("the editor closed", editor.findViewById(R.id.questionSave_button));
        saved = question("Capital of France?");
        assertEquals("Paris since 508", saved.get("explanation"));
        assertEquals("SORT", saved.get("type"));
        // The time is stored in seconds: 2 min 45 s gives 2 * 60 + 45 = 165.
        assertEquals(165, ((Number) saved.get("time")).intValue());

        clickRow(R.id.questions_recyclerView, "Capital of France?");
        click(R.id.questionDelete_button);
        // With its only question deleted, questions is an empty map, which prints as {}.
        assertEquals("{}", String.valueOf(game().get("questions")));
        assertEquals(0, ((RecyclerView) editor.findViewById(R.id.questions_recyclerView)).getChildCount());
    }

    // ---- J26 propositions ----
    // Reordering answers by drag is left out: it crashes (see the report on GameViewBinder).

    @Test
    public void propositionsAreAddedEditedAndDeleted() throws Exception {
        openEditor();
        tab(1);
        click(R.id.addQuestion_button);
        // The first answer is offered as correct for one point, and later ones as wrong for none.
        addProposition("Paris", "1", true);
        addProposition("Lyon", "0", false);
        addProposition("Nice", "0", false);

        clickRow(R.id.propositions_recycler_view, "Lyon");
        assertEquals("Lyon", text(R.id.propositionTextEditText));
        // Ticking correct sets the points to 1, which the test then changes to 2.
        click(R.id.propositionCorrectCheckBox);
        assertEquals("1", text(R.id.propositionPointsEditText));
        ((EditText) editor.findViewById(R.id.propositionPointsEditText)).setText("2");
        click(R.id.confirmPropositionButton);
        clickRow(R.id.propositions_recycler_view, "Nice");
        click(R.id.propositionDeleteButton);

        // Keyed by text, two answers remain once Nice is deleted.
        Map<String, Map<String, Object>> answers = propositions();
        assertEquals(2, answers.size());
        assertEquals(true, answers.get("Lyon").get("isCorrect"));
        assertEquals(2, ((Number) answers.get("Lyon").get("points")).intValue());
        assertFalse(contains(editor.findViewById(R.id.propositions_recycler_view), "Nice"));

        // in a cash question every answer is accepted: a new one is right and worth a point
        click(R.id.question_type_button);
        clickRow(R.id.question_types_recycler_view, "Cash");
        addProposition("Paname", "1", true);
        assertEquals(true, propositions().get("Paname").get("isCorrect"));
    }

    /** Taps the add cell, checks the defaults offered, types the text and confirms. */
    private void addProposition(String text, String points, boolean correct) {
        RecyclerView list = editor.findViewById(R.id.propositions_recycler_view);
        // The add cell is the last row, so the list scrolls there before its bound children are
        // searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Clicks the bound row that holds add_cell.
            if (list.getChildAt(i).findViewById(R.id.add_cell) != null) list.getChildAt(i).performClick();
        }
        idle();
        // The caller passes the defaults it expects, since they change with the question's type
        // and the answers already added.
        assertEquals(points, text(R.id.propositionPointsEditText));
        assertEquals(correct, ((CheckBox) editor.findViewById(R.id.propositionCorrectCheckBox)).isChecked());
        ((EditText) editor.findViewById(R.id.propositionTextEditText)).setText(text);
        click(R.id.confirmPropositionButton);
        assertNull("the answer sheet closed", editor.findViewById(R.id.confirmPropositionButton));
    }

    /** The stored answers of the game's only question, by text. */
    @SuppressWarnings("unchecked")
    private Map<String, Map<String, Object>> propositions() {
        // Reads the first question in either stored form; with more than one question, which one
        // is read depends on the map's order.
        Object questions = game().get("questions");
        Map<String, Object> question = (Map<String, Object>) (questions instanceof Map
                ? ((Map<String, Object>) questions).values().iterator().next() : ((List<Object>) questions).get(0));
        Map<String, Map<String, Object>> byText = new HashMap<>();
        for (Object answer : ((Map<String, Object>) question.get("propositions")).values()) {
            // Answers with equal text overwrite each other here, so a test must keep their texts
            // distinct.
            byText.put((String) ((Map<String, Object>) answer).get("text"), (Map<String, Object>) answer);
        }
        return byText;
    }

    // ---- J27 publish tab ----

    @Test
    public void publishTabSavesPasswordAndAvailableDates() throws Exception {
        openEditor();
        tab(2);
        assertEquals("Password protection", text(R.id.gamePasswordLabel));
        Calendar start = Calendar.getInstance();
        // Starting thirty days ahead at 10:30 and ending seven days later at 18:00 keeps both
        // dates in the future.
        start.add(Calendar.DAY_OF_MONTH, 30);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 30);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 7);
        end.set(Calendar.HOUR_OF_DAY, 18);
        end.set(Calendar.MINUTE, 0);
        pickDate(R.id.gameStartDateEditText, start);
        pickTime(R.id.gameStartTimeEditText, start);
        pickDate(R.id.gameEndDateEditText, end);
        pickTime(R.id.gameEndTimeEditText, end);
        // the password is typed last: a date picked after it wipes it (see the report on CreatePublishFragment)
        EditText password = editor.findViewById(R.id.gamePasswordEditText);
        type(password, "secret");
        // Clearing the focus is what saves the password.
        password.clearFocus();
        idle();

        // Read as a snapshot so that getString and getDate can be used.
        DocumentSnapshot game = (DocumentSnapshot) await(FirebaseFirestore.getInstance().collection("qf_games").document(gameId).get());
        assertEquals("secret", game.getString("password"));
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The dates are compared to the minute because the calendars still carry the current
        // seconds and milliseconds.
        assertEquals(minutes.format(start.getTime()), minutes.format(game.getDate("startDate")));
        assertEquals(minutes.format(end.getTime()), minutes.format(game.getDate("endDate")));
        assertEquals("10:30", text(R.id.gameStartTimeEditText));
        assertEquals("18:00", text(R.id.gameEndTimeEditText));
        // The fields show dates as dd/MM/yyyy and times as HH:mm.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(end.getTime()), text(R.id.gameEndDateEditText));
    }

    private void pickDate(int fieldId, Calendar day) {
        click(fieldId);
        // Clicking the field opens a DatePickerDialog, which is the latest dialog shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are 0-based, as updateDate expects.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date to the field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void pickTime(int fieldId, Calendar time) {
        click(fieldId);
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // HOUR_OF_DAY gives the 24-hour value the dialog takes.
        dialog.updateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    // ---- J28 leaving the editor ----

    @Test
    public void backAsksBeforeLeavingAndTheSaveButtonLeaves() throws Exception {
        openEditor();
        type(editor.findViewById(R.id.gameTitleEditText), "Capitals");
        // Back asks before leaving, using the quit_without_save message.
        editor.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.quit_without_save),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button keeps the editor open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
        // Takes the finishing editor through the rest of its lifecycle before the stored title is
        // read.
        controller.pause().stop().destroy();
        idle();
        assertEquals("the title typed last is kept", "Capitals", game().get("title"));

        // The same intent reopens the editor, which must show the stored title.
        editor = Robolectric.buildActivity(CreateGameActivity.class, controller.getIntent()).setup().get();
        idle();
        assertEquals("Capitals", text(R.id.gameTitleEditText));
        click(R.id.gameSave_button);
        // The save button leaves at once, without asking.
        assertTrue(editor.isFinishing());
    }

    // ---- rules and error paths these jobs rest on ----

    @Test
    public void unknownCoAuthorEmailIsRefused() throws Exception {
        openEditor();
        click(R.id.addAuthor_button);
        ((EditText) editor.findViewById(R.id.authorPopupInput_editText)).setText("nobody@example.com");
        // An unknown e-mail gets the error message, and a second confirm adds no one.
        click(R.id.authorPopupConfirm_button);
        assertEquals("Incorrect e-mail address", text(R.id.authorPopupMessage_label));
        click(R.id.authorPopupConfirm_button);
        assertEquals(1, ((Map<?, ?>) game().get("authors")).size());
    }

    @Test
    public void answerWithoutPointsIsNotSaved() throws Exception {
        openEditor();
        tab(1);
        click(R.id.addQuestion_button);
        RecyclerView list = editor.findViewById(R.id.propositions_recycler_view);
        // In a new question the first row is the add cell.
        list.getChildAt(0).performClick();
        idle();
        ((EditText) editor.findViewById(R.id.propositionTextEditText)).setText("Paris");
        ((EditText) editor.findViewById(R.id.propositionPointsEditText)).setText("");
        // With the points emptied, confirm refuses.
        click(R.id.confirmPropositionButton);
        assertNotNull("the answer sheet stays open", editor.findViewById(R.id.confirmPropositionButton));
        // That propositions finds the question shows that tapping add already stored it, still
        // without answers.
        assertTrue(propositions().isEmpty());
    }

    @Test
    public void imageNeedsTheStoragePermission() throws Exception {
        openEditor();
        click(R.id.imageCardView);
        boolean asked = false;
        // Drains every started intent: one must be the permission request, and none may be the
        // cropper.
        for (Intent started; (started = shadowOf(editor).getNextStartedActivity()) != null; ) {
            // The platform starts a permission request as an activity with this action.
            asked |= "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction());
            assertFalse("no cropper without the permission", started.hasExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE));
        }
        assertTrue("the permission is asked", asked);
    }

    // ---- helpers ----

    /**
     * Starts the app from its launcher (which loads themes and languages), signs Ann up, then opens
     * the editor on a new draft the way home's create-a-game does (GameRepository.createGame,
     * OpenCreateGameScreenAction): the draft is written to qf_games and passed as "game", the
     * profile as "user".
     */
    private void openEditor() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(launcher, launch).setup();
        idle();
        String uid = seedUser("ann@example.com", "Ann");
        // Read back through UserProfileParser, so the editor gets the profile as it is stored.
        UserProfile user = UserProfile.UserProfileParser.fromSnapshot(
                (DocumentSnapshot) await(FirebaseFirestore.getInstance().collection("qf_users").document(uid).get()));
        Map<String, Player> authors = new HashMap<>();
        // The owner is the draft's only author, keyed by uid.
        authors.put(uid, new Player(user.uid, user.displayName, user.photoPath, user.fcmTokens, 0));
        // The id is the current time in milliseconds, then an underscore, then the uid.
        Game game = new Game(new Date().getTime() + "_" + uid, "", "", GameStatus.DRAFT, 1, new HashMap<>(), authors,
                null, null, null, null, null, null, null, null, null, new Date(), null, null, null);
        gameId = game.id;
        // Awaited so that the draft exists before the editor opens on it.
        await(FirebaseFirestore.getInstance().collection("qf_games").document(gameId).set(game.toMap()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateGameActivity.class);
        intent.putExtra("game", game);
        intent.putExtra("user", user);
        // controller and editor keep this instance for the other helpers.
        controller = Robolectric.buildActivity(CreateGameActivity.class, intent).setup();
        editor = controller.get();
        idle();
    }

    private static String seedUser(String email, String name) {
        // Creating the account signs it in, and idle lets that finish before the uid is read.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> profile = new HashMap<>();
        profile.put("uid", uid);
        profile.put("displayName", name);
        profile.put("email", email);
        profile.put("creationDate", new Date());
        profile.put("updateDate", new Date());
        // The profile sits in qf_users under the uid, where sign-up writes it.
        await(FirebaseFirestore.getInstance().collection("qf_users").document(uid).set(profile));
        return uid;
    }

    /** With the storage permission granted, taps the image card and answers the cropper with a picked image. */
    private void pickImage(int cardId) throws Exception {
        // The permission is granted first, so the card goes to the cropper rather than to the
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(cardId);
        // The cropper is started for a result, and its intent is needed to answer it.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        if (started == null || !started.intent.hasExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)) {
            throw new AssertionError("no cropper started: " + (started == null ? null : started.intent));
        }
        // the cropped image the cropper hands back, read as a content stream
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(750, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A new URI for each pick, so a second image is never the first one served again.
        Uri picked = Uri.parse("content://gallery.example/images/" + (++pickedImages));
        // Reading the URI returns a fresh stream of the same 750 by 300 PNG each time.
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // Both URIs point at the picked image, and both crop rectangles cover all of it.
        Intent data = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(
                picked, picked, null, new float[8], new Rect(0, 0, 750, 300), 0, new Rect(0, 0, 750, 300), 1));
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, data);
        // idle lets the editor handle the result and store the image.
        idle();
    }

    private Map<String, Object> game() {
        // Returns the whole draft document as a map, read after the store settles.
        return ((DocumentSnapshot) await(FirebaseFirestore.getInstance().collection("qf_games").document(gameId).get())).getData();
    }

    /** The download URL of a stored object, or null when there is none. */
    private static String stored(String path) {
        Task<Uri> url = FirebaseStorage.getInstance().getReference().child(path).getDownloadUrl();
        idle();
        // The task fails for a missing object, so only a success yields a URL.
        return url.isSuccessful() ? url.getResult().toString() : null;
    }

    /** Taps the editor's tab: 0 settings, 1 questions, 2 publish. */
    private void tab(int index) {
        TabLayout tabs = editor.findViewById(R.id.edit_tab_layout);
        tabs.getTabAt(index).view.performClick();
        idle();
    }

    private void type(EditText field, String value) {
        // Focus comes first so that moving to another field later takes focus off this one, which
        // saves it; there is no idle here, because the caller's next step runs one.
        field.requestFocus();
        field.setText(value);
    }

    private void click(int id) {
        View view = editor.findViewById(id);
        // A missing view fails with its resource entry name.
        assertNotNull(editor.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) editor.findViewById(id)).getText().toString();
    }

    /** Scrolls a list to the row that shows the text and taps it. */
    private void clickRow(int listId, String text) {
        RecyclerView list = editor.findViewById(listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Only bound rows are children, so each position is scrolled into view and searched in
            // turn.
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), text)) {
                    list.getChildAt(i).performClick();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean contains(View view, String text) {
        // Matches the whole text of any TextView in the tree, searched depth first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static Object await(Task<?> task) {
        idle();
        // getResult throws if the task has still not completed after the idle.
        return task.getResult();
    }

    private static void idle() {
        for (int i = 0; i < 6; i++) {
            // Six rounds of 500 ms move the looper clock on three seconds in all.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                // The short real sleeps give work on other threads time to post its results back
                // to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it.
                Thread.currentThread().interrupt();
            }
        }
    }
}
