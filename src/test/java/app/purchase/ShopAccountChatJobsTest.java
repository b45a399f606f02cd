/*
 * Drives the home screen's coin shop, licence shop, account list, chat rooms and player search end
 * to end under Robolectric, against Firebase Auth and Firestore. Each test signs a user in and
 * seeds Firestore documents, starts HomeActivity, clicks through views, then checks both the
 * screen and the stored documents. Every click is followed by idle() so that pending tasks and UI
 * work finish before anything is read. The helpers find views by walking the visible view tree
 * depth-first, and they scroll RecyclerViews one row at a time because only bound rows have views.
 */
package app.purchase;

import static fr.ralbevia.quizfactory.JobSteps.doc;
import static fr.ralbevia.quizfactory.JobSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.i18n.AppConstants;
import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.authentification.AuthActivity;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;

/** J37-J41: coin shop, licence shop, account screen, chat rooms and a room, player search; all from home. */
@RunWith(RobolectricTestRunner.class)
public class ShopAccountChatJobsTest {

    @Test
    public void j37_coinShopListsTheCoinPacksAndAnUnpaidPurchaseKeepsTheCoins() {
        String uid = signIn("ann@example.com", "Ann", 5);
        HomeActivity home = home();
        openAccount(home);
        clickRow(home, "Buy coins");
        assertEquals("Buy coins", text(home, R.id.buyTitle_label));
        Set<String> packs = new TreeSet<>();
        // The pager is read one page at a time, and a row seen on two pages counts once. The
        // TreeSet sorts by string, so "get 100" comes before "get 2000" and then "get 500",
        // because '1' < '2' < '5'.
        for (int page = 0; page < 3; page++) {
            showPage(home, page);
            List<String> titles = texts(home, R.id.buyCoinsTitleLabel), prices = texts(home, R.id.buyCoinsPriceLabel);
            for (int i = 0; i < titles.size(); i++) packs.add(titles.get(i) + " " + prices.get(i));
        }
        assertEquals("[get 100 coins €0.99, get 2000 coins €19.99, get 500 coins €4.99]", packs.toString());
        assertEquals("Buy coins", text(home, R.id.buyCoinsButton));

        // The stand-in answers the purchase unpaid (USER_CANCELED): nothing is credited, the shop stays.
        List<View> buy = visible(home, R.id.buyCoinsButton);
        // Several pages' buttons can be visible in the tree at once, so the last one the
        // depth-first walk finds is clicked.
        buy.get(buy.size() - 1).performClick();
        idle();
        // Reading the value as Number and taking longValue lets the seeded int 5 compare equal
        // whether Firestore hands back an Integer or a Long.
        assertEquals(5L, ((Number) doc("qf_users/" + uid).get("coins")).longValue());
        assertEquals("Buy coins", text(home, R.id.buyTitle_label));

        home.findViewById(R.id.privacy_policy_button).performClick();
        // The privacy button is expected to start a view activity whose data is exactly the policy
        // URL.
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.closeButton).performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, home.bottomSheet.sheetBehavior.getState());
    }

    @Test
    public void j38_licenceShopListsThePlansAndAnUnpaidPurchaseKeepsNoLicence() {
        String uid = signIn("ann@example.com", "Ann", 0);
        HomeActivity home = home();
        openAccount(home);
        clickRow(home, "Subscribe");
        assertEquals("Subscribe", text(home, R.id.buyTitle_label));
        Set<String> plans = new TreeSet<>();
        for (int page = 0; page < 3; page++) {
            showPage(home, page);
            plans.addAll(texts(home, R.id.planTitleLabel));
            for (int id : new int[] {R.id.monthlyButton, R.id.annualButton}) {
                // Every price button has to read like "€4.99 / Month": a euro sign, digits, two
                // decimals, then Month or Year.
                for (String price : texts(home, id)) assertTrue(price, price.matches("€\\d+\\.\\d\\d / (Month|Year)"));
            }
        }
        assertEquals("[Education, Friendly, Pro]", plans.toString());

        List<View> subscribe = visible(home, R.id.subscribeButton);
        subscribe.get(subscribe.size() - 1).performClick();
        idle();
        // An unpaid plan leaves the subscription field absent, so get returns null.
        assertNull(doc("qf_users/" + uid).get("subscription"));
        assertEquals("Subscribe", text(home, R.id.buyTitle_label));
    }

    @Test
    public void j39_accountShowsTheRowsSavesTheNameOpensLinksAndLogsOut() {
        String uid = signIn("ann@example.com", "Ann", 5);
        HomeActivity home = home();
        openAccount(home);
        List<String> rows = rows(home);
        for (String shown : new String[] {"Ann", "ann@example.com", "No license", "Free version with ads", "You have 5 coins",
                "Buy coins", "Website", "Help and contact", "Log out", "Delete account"}) {
            assertTrue(shown + " in " + rows, rows.contains(shown));
        }

        // The name is typed while the field has focus and then focus is dropped. The test expects
        // this sequence to write displayName.
        TextView name = home.findViewById(R.id.account_name_edit_text);
        name.requestFocus();
        name.setText("Annie");
        name.clearFocus();
        idle();
        assertEquals("Annie", doc("qf_users/" + uid).get("displayName"));

        clickRow(home, "Website");
        Intent site = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(AppConstants.BASE_URL, site.getDataString());

        clickRow(home, "Log out");
        // Logging out has to clear the Auth user before the sign-in screen is started.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(AuthActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cropped image is decoded with ImageDecoder
    public void j39_avatarIsCroppedAndUploadedToTheProfile() {
        String uid = signIn("ann@example.com", "Ann", 0);
        HomeActivity home = home();
        openAccount(home);
        // The permission is granted before the click because the next step expects the crop
        // activity to be started directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        home.findViewById(R.id.avatar_edit_button).performClick();
        idle();
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The cropper's output, as a content URI the device's resolver serves.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8×8 PNG is encoded and served from a registered content URI, so the app can decode
        // real image bytes from the crop result.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri cropped = Uri.parse("content://com.canhub.cropper.test/cropped.png");
        shadowOf(home.getContentResolver()).registerInputStream(cropped, new ByteArrayInputStream(png.toByteArray()));
        // The result carries the same URI as both original and cropped image, with rectangles that
        // match the 8×8 bitmap.
        Intent result = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(
                cropped, cropped, null, new float[8], new Rect(0, 0, 8, 8), 0, new Rect(0, 0, 8, 8), 1));
        // The result is delivered for the same intent the activity started, so its result handler
        // picks it up.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, result);
        idle();
        String photo = (String) doc("qf_users/" + uid).get("photoPath");
        // photoPath is stored as a URI string; its path has to name a non-empty local file ending
        // in avatar.jpg.
        assertTrue(photo, photo.endsWith("avatar.jpg") && new File(Uri.parse(photo).getPath()).length() > 0);

        // Not checked here: the upload also overwrites displayName (app fault, reported).
    }

    @Test
    public void j39_deleteAccountAsksThenRemovesTheProfileAndTheAccount() {
        String uid = signIn("ann@example.com", "Ann", 0);
        HomeActivity home = home();
        openAccount(home);
        clickRow(home, "Delete account");
        assertEquals("Do you really want to delete your account?", text(home, R.id.authorPopupMessage_label));
        home.findViewById(R.id.authorPopupConfirm_button).performClick();
        idle();
        // Confirming has to delete the profile document, sign the user out and remove the Auth
        // account, so signing in again with the same email fails.
        assertNull(doc("qf_users/" + uid));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(FirebaseAuth.getInstance().signInWithEmailAndPassword("ann@example.com", "secret123").isSuccessful());
        assertEquals(AuthActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j40_chatListsTheRoomsOpensOneSendsAMessageAndShowsTheMembers() {
        String uid = signIn("ann@example.com", "Ann", 0);
        seedRoom(uid);
        HomeActivity home = home();
        home.findViewById(R.id.homeChat_button).performClick();
        idle();
        assertEquals("[Quiz night]", texts(home, R.id.roomName_text).toString());
        assertEquals("[See you]", texts(home, R.id.lastMsg_text).toString());
        // The badge shows the unread count of 2 that seedRoom stores for the signed-in member.
        assertEquals("[2]", texts(home, R.id.roomBadge_text).toString());

        clickCell(home.findViewById(R.id.roomName_text));
        idle();
        assertEquals("Quiz night", text(home, R.id.roomName_text));
        assertEquals("[See you]", texts(home, R.id.message_textView).toString());
        // Opening the room resets that member's unread count to 0, read from the nested path
        // members → uid → unread.
        assertEquals(0L, ((Number) ((Map<?, ?>) ((Map<?, ?>) doc("qf_rooms/room1").get("members")).get(uid)).get("unread")).longValue());

        home.findViewById(R.id.sendMessage_button).performClick(); // an empty message is not sent
        idle();
        // The thread still holds only the one seeded message after an empty send.
        assertEquals(1, FirebaseFirestore.getInstance().collection("qf_rooms").document("room1").collection("thread")
                .get().getResult().size());
        ((TextView) home.findViewById(R.id.message_editText)).setText("Hello Bob");
        home.findViewById(R.id.sendMessage_button).performClick();
        idle();
        // A sent message is appended after the seeded one, the input is cleared, and the room's
        // lastMsg follows the new text.
        assertEquals("[See you, Hello Bob]", texts(home, R.id.message_textView).toString());
        assertEquals("", text(home, R.id.message_editText));
        assertEquals("Hello Bob", doc("qf_rooms/room1").get("lastMsg"));
        Map<String, Object> sent = FirebaseFirestore.getInstance().collection("qf_rooms").document("room1").collection("thread")
                .whereEqualTo("content", "Hello Bob").get().getResult().getDocuments().get(0).getData();
        // The thread document records the sender's uid and display name.
        assertEquals(uid, sent.get("senderId"));
        assertEquals("Ann", sent.get("senderName"));

        home.findViewById(R.id.seeMembers_button).performClick();
        idle();
        Dialog members = ShadowDialog.getLatestDialog();
        assertTrue(members.isShowing());
        // The members dialog is found as the latest dialog shown, and all visible texts of its
        // window are collected.
        List<String> names = texts(members.getWindow().getDecorView());
        assertTrue(names.toString(), names.contains("Ann") && names.contains("Bob"));
    }

    @Test
    public void j41_playerSearchFindsPlayersAndAddsThePickedOnesToTheRoom() {
        String uid = signIn("ann@example.com", "Ann", 0);
        seedRoom(uid);
        user("carol-uid", "Carol");
        user("dave-uid", "Dave");
        HomeActivity home = home();
        home.findViewById(R.id.homeChat_button).performClick();
        idle();
        clickCell(home.findViewById(R.id.roomName_text));
        idle();
        home.findViewById(R.id.addMembers_button).performClick();
        idle();
        // Ann and Bob are members already.
        assertEquals("[Carol, Dave]", texts(home, R.id.authorName_label).toString());
        ((TextView) home.findViewById(R.id.player_SearchView)).setText("car");
        idle();
        // The search is case-insensitive: the query "car" keeps Carol despite the capital C, and
        // drops Dave.
        assertEquals("[Carol]", texts(home, R.id.authorName_label).toString());
        clickCell(visible(home, R.id.authorName_label).get(0));
        idle();
        home.findViewById(R.id.roomMembers_confirmButton).performClick();
        idle();
        // Only the picked player is added to the room's members map, under its uid; Dave is left
        // out.
        Map<?, ?> members = (Map<?, ?>) doc("qf_rooms/room1").get("members");
        assertEquals("Carol", ((Map<?, ?>) members.get("carol-uid")).get("displayName"));
        assertFalse(members.containsKey("dave-uid"));
        // After confirming, the search view is gone and the room screen is shown again.
        assertTrue(visible(home, R.id.player_SearchView).isEmpty());
        assertEquals("Quiz night", text(home, R.id.roomName_text));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void accountOfALicensedUserShowsThePlanInsteadOfTheFreeVersion() {
        String uid = signIn("ann@example.com", "Ann", 0);
        // The update is issued before HomeActivity is built, so the account list is first shown
        // with the PRO plan.
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).update("subscription", "PRO");
        HomeActivity home = home();
        openAccount(home);
        List<String> rows = rows(home);
        assertTrue(rows.toString(), rows.contains("Pro") && rows.contains("For professionals") && rows.contains("No coins"));
        assertFalse(rows.toString(), rows.contains("Free version with ads"));
    }

    @Test
    public void aPickedPlayerStaysPickedWhenItsListIsReloadedWithAnotherUnreadCount() {
        ui.adapter.PlayerAdapter adapter = new ui.adapter.PlayerAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>());
        adapter.selected.add(new model2.Player("carol-uid", "Carol", null, List.of(), 0));
        // The two players differ only in their last constructor argument, 0 versus 3, and the
        // lookup in selected still has to match.
        assertTrue(adapter.selected.contains(new model2.Player("carol-uid", "Carol", null, List.of(), 3)));
    }

    // ---- helpers ----

    /** A signed-in account and its qf_users document, as sign-up writes it. */
    private static String signIn(String email, String name, int coins) {
        // The user is created and the tasks are drained, so getCurrentUser is non-null on the next
        // line.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        idle();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("displayName", name);
        user.put("email", email);
        user.put("coins", coins);
        user.put("creationDate", new Date());
        user.put("updateDate", new Date());
        user.put("fcmTokens", List.of());
        user.put("blockedUsersUid", List.of());
        user.put("favoriteUsersUid", List.of());
        user.put("languages", List.of());
        user.put("themes", List.of());
        // The write is not awaited here; a later idle() call (home() at the latest) lets it land
        // before any reads.
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).set(user);
        return uid;
    }

    private static HomeActivity home() {
        // setup() takes the activity through create, start and resume, and idle() then lets its
        // first Firestore loads finish.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** A room of the user and Bob, with one message from Bob the user has not read. */
    private static void seedRoom(String uid) {
        user("bob-uid", "Bob");
        Map<String, Object> members = new HashMap<>();
        // An unread count of 2 for the signed-in member gives the badge checked in j40, and Bob's
        // 0 keeps him as the sender of the unread message.
        members.put(uid, Map.of("uid", uid, "displayName", "Ann", "unread", 2));
        members.put("bob-uid", Map.of("uid", "bob-uid", "displayName", "Bob", "unread", 0));
        Map<String, Object> room = new HashMap<>();
        room.put("id", "room1");
        room.put("name", "Quiz night");
        room.put("adminsUid", List.of(uid));
        room.put("members", members);
        room.put("creationDate", new Date(1_700_000_000_000L));
        room.put("lastDate", new Date(1_700_000_100_000L));
        room.put("lastMsg", "See you");
        room.put("lastSenderUid", "bob-uid");
        // The room's lastMsg and the single thread message share the same text, so the list
        // preview and the opened thread agree.
        FirebaseFirestore.getInstance().collection("qf_rooms").document("room1").set(room);
        FirebaseFirestore.getInstance().collection("qf_rooms").document("room1").collection("thread").add(Map.of(
                "content", "See you", "created", new Date(1_700_000_100_000L), "senderId", "bob-uid", "senderName", "Bob"));
    }

    private static void user(String uid, String name) {
        FirebaseFirestore.getInstance().collection("qf_users").document(uid).set(Map.of("uid", uid, "displayName", name,
                "email", name.toLowerCase() + "@example.com", "coins", 0, "fcmTokens", List.of()));
    }

    /** The texts of every row of the account list. */
    private static List<String> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.accountRecyclerView);
        List<String> out = new ArrayList<>();
        // RecyclerView binds only rows near the screen, so each position is scrolled into view
        // before its holder is read; a holder that is still null is skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) out.addAll(texts(holder.itemView));
        }
        // The list is scrolled back to the top so later lookups start from the first row.
        list.scrollToPosition(0);
        idle();
        return out;
    }

    private static void showPage(Activity a, int page) {
        ((ViewPager2) a.findViewById(R.id.buyCoins_viewPager)).setCurrentItem(page, false);
        idle();
    }

    /** Clicks the list cell that holds view. */
    private static void clickCell(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Home's account button. */
    private static void openAccount(HomeActivity home) {
        home.findViewById(R.id.homeAccount_button).performClick();
        idle();
    }

    /** Scrolls the account list to the row showing label and clicks it. */
    private static void clickRow(Activity a, String label) {
        RecyclerView list = a.findViewById(R.id.accountRecyclerView);
        // Rows are scanned in order and only the first row whose texts include label is clicked;
        // if none matches, the assertion error includes the dumped view tree.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(label)) {
                holder.itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in\n" + dump(a));
    }

    private static String text(Activity a, int id) {
        // The first visible match is returned; an empty result fails with the id's resource name
        // and a dump of the tree.
        List<View> views = visible(a, id);
        assertFalse("no view " + a.getResources().getResourceEntryName(id) + " in\n" + dump(a), views.isEmpty());
        return ((TextView) views.get(0)).getText().toString();
    }

    private static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        for (View v : visible(a, id)) out.add(((TextView) v).getText().toString());
        return out;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // -1 is View.NO_ID, so views without an id land in the views list, which is thrown away;
        // only the texts are kept.
        collect(root, -1, new ArrayList<>(), out);
        return out;
    }

    private static List<View> visible(Activity a, int id) {
        List<View> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, out, new ArrayList<>());
        return out;
    }

    private static void collect(View v, int id, List<View> views, List<String> texts) {
        // Any view that is not VISIBLE is skipped together with all its children, so hidden pages
        // and rows do not count; the walk goes depth-first, parent before children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) views.add(v);
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, views, texts);
    }

    private static String dump(Activity a) {
        StringBuilder sb = new StringBuilder();
        dump(a.getWindow().getDecorView(), "", sb);
        return sb.toString();
    }

    private static void dump(View v, String indent, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        // Resource lookup can throw for ids that are not resources; those are shown as # followed
        // by the raw number.
        try { if (v.getId() != View.NO_ID) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = "#" + v.getId(); }
        sb.append(indent).append(v.getClass().getSimpleName()).append(" ").append(id);
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append("\"");
        sb.append("\n");
        // Each deeper level adds two spaces of indent, so the dump mirrors the visible tree.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", sb);
    }
}
