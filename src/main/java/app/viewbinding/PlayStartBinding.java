/*
 * Binds the game start page. inflate creates fragment_play_start, and bind looks up twenty-eight
 * child views, then passes twenty-six of them with the root to the constructor. The fields give
 * access to the cover, name, description, theme, authors list, date and age rows, password entry,
 * error text and start button without repeated searches. All lookups share one error path: a
 * failed lookup breaks out of a labeled block with id set to that view, and the code after the
 * block throws with its resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_play_start, the start page of a game. label_password and playFromAge_view
 * are required but not kept.
 */
public final class PlayStartBinding implements ViewBinding {
    /**
     * Private, so the root is exposed only through getRoot, typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A LinearLayout held alongside the separate age label and value fields, so the group and its
     * parts are both reachable.
     */
    @NonNull
    public final LinearLayout ageLayout;

    @NonNull
    public final RecyclerView authorsRecyclerView;

    @NonNull
    public final TextView createdByLabel;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final ImageView gameCoverImageView;

    @NonNull
    public final TextView gameDescriptionTextView;

    @NonNull
    public final ImageButton passwordConfirm;

    /**
     * passwordLayout, passwordText and passwordConfirm are bound as separate references, while the
     * label_password view on the same page is checked in bind but has no field.
     */
    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final EditText passwordText;

    @NonNull
    public final TextView playAgeLabel;

    @NonNull
    public final TextView playDateLabel;

    /**
     * The start-date and end-date rows are each bound as a LinearLayout together with their own
     * label and value TextViews, so a row and its parts are all reachable.
     */
    @NonNull
    public final LinearLayout playDateView;

    @NonNull
    public final TextView playEndDateLabel;

    @NonNull
    public final TextView playEndDateValue;

    @NonNull
    public final LinearLayout playEndDateView;

    /**
     * The from-age label and value have fields, but their playFromAge_view container does not,
     * unlike the date rows whose containers are kept.
     */
    @NonNull
    public final TextView playFromAgeLabel;

    @NonNull
    public final TextView playFromAgeValue;

    @NonNull
    public final TextView playStartDateLabel;

    @NonNull
    public final TextView playStartDateValue;

    @NonNull
    public final LinearLayout playStartDateView;

    @NonNull
    public final TextView playToAgeLabel;

    @NonNull
    public final TextView playToAgeValue;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView startGameGameNameLabel;

    @NonNull
    public final TextView themeTextView;

    /**
     * A FrameLayout distinct from themeTextView; bind requires both.
     */
    @NonNull
    public final FrameLayout themeView;

    /**
     * Assigns the root and twenty-six children with no checks. The argument order must match the
     * positional call at the end of bind, which follows field order rather than lookup order.
     */
    public PlayStartBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout ageLayout, @NonNull RecyclerView authorsRecyclerView, @NonNull TextView createdByLabel, @NonNull TextView errorText, @NonNull ImageView gameCoverImageView, @NonNull TextView gameDescriptionTextView, @NonNull ImageButton passwordConfirm, @NonNull LinearLayout passwordLayout, @NonNull EditText passwordText, @NonNull TextView playAgeLabel, @NonNull TextView playDateLabel, @NonNull LinearLayout playDateView, @NonNull TextView playEndDateLabel, @NonNull TextView playEndDateValue, @NonNull LinearLayout playEndDateView, @NonNull TextView playFromAgeLabel, @NonNull TextView playFromAgeValue, @NonNull TextView playStartDateLabel, @NonNull TextView playStartDateValue, @NonNull LinearLayout playStartDateView, @NonNull TextView playToAgeLabel, @NonNull TextView playToAgeValue, @NonNull Button startButton, @NonNull TextView startGameGameNameLabel, @NonNull TextView themeTextView, @NonNull FrameLayout themeView) {
        this.rootView = rootView;
        this.ageLayout = ageLayout;
        this.authorsRecyclerView = authorsRecyclerView;
        this.createdByLabel = createdByLabel;
        this.errorText = errorText;
        this.gameCoverImageView = gameCoverImageView;
        this.gameDescriptionTextView = gameDescriptionTextView;
        this.passwordConfirm = passwordConfirm;
        this.passwordLayout = passwordLayout;
        this.passwordText = passwordText;
        this.playAgeLabel = playAgeLabel;
        this.playDateLabel = playDateLabel;
        this.playDateView = playDateView;
        this.playEndDateLabel = playEndDateLabel;
        this.playEndDateValue = playEndDateValue;
        this.playEndDateView = playEndDateView;
        this.playFromAgeLabel = playFromAgeLabel;
        this.playFromAgeValue = playFromAgeValue;
        this.playStartDateLabel = playStartDateLabel;
        this.playStartDateValue = playStartDateValue;
        this.playStartDateView = playStartDateView;
        this.playToAgeLabel = playToAgeLabel;
        this.playToAgeValue = playToAgeValue;
        this.startButton = startButton;
        this.startGameGameNameLabel = startGameGameNameLabel;
        this.themeTextView = themeTextView;
        this.themeView = themeView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters. The view is added by hand afterwards, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_play_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayStartBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, after any break, it names the view that was not
        // found.
        int id;
        // A labeled block: any break skips the remaining lookups and the return and lands on the
        // throw below.
        missingId: {
            id = R.id.age_layout;
            LinearLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageLayout == null) {
                break missingId;
            }

            id = R.id.authors_recyclerView;
            RecyclerView authorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (authorsRecyclerView == null) {
                break missingId;
            }

            id = R.id.createdBy_label;
            TextView createdByLabel = ViewBindings.findChildViewById(rootView, id);
            if (createdByLabel == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // Looked up before gameCover_imageView, though the constructor takes the cover first.
            // The locals are matched to parameters only in the final call, so only that call's
            // order matters.
            id = R.id.game_description_text_view;
            TextView gameDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (gameDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.gameCover_imageView;
            ImageView gameCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (gameCoverImageView == null) {
                break missingId;
            }

            // If the layout has no label_password, bind throws here, even though the view is
            // discarded once found.
            id = R.id.label_password;
            TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
            if (passwordLabel == null) {
                break missingId;
            }

            id = R.id.password_confirm;
            ImageButton passwordConfirm = ViewBindings.findChildViewById(rootView, id);
            if (passwordConfirm == null) {
                break missingId;
            }

            id = R.id.password_layout;
            LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.password_text;
            EditText passwordText = ViewBindings.findChildViewById(rootView, id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.playAge_label;
            TextView playAgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (playAgeLabel == null) {
                break missingId;
            }

            id = R.id.playDate_label;
            TextView playDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (playDateLabel == null) {
                break missingId;
            }

            id = R.id.playDate_view;
            LinearLayout playDateView = ViewBindings.findChildViewById(rootView, id);
            if (playDateView == null) {
                break missingId;
            }

            id = R.id.playEndDate_label;
            TextView playEndDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (playEndDateLabel == null) {
                break missingId;
            }

            id = R.id.playEndDate_value;
            TextView playEndDateValue = ViewBindings.findChildViewById(rootView, id);
            if (playEndDateValue == null) {
                break missingId;
            }

            id = R.id.playEndDate_view;
            LinearLayout playEndDateView = ViewBindings.findChildViewById(rootView, id);
            if (playEndDateView == null) {
                break missingId;
            }

            id = R.id.playFromAge_label;
            TextView playFromAgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (playFromAgeLabel == null) {
                break missingId;
            }

            id = R.id.playFromAge_value;
            TextView playFromAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (playFromAgeValue == null) {
                break missingId;
            }

            // Handled like the password label: found, null-checked and then dropped. Its absence
            // alone fails the whole bind.
            id = R.id.playFromAge_view;
            LinearLayout fromAgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromAgeLayout == null) {
                break missingId;
            }

            id = R.id.playStartDate_label;
            TextView playStartDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (playStartDateLabel == null) {
                break missingId;
            }

            id = R.id.playStartDate_value;
            TextView playStartDateValue = ViewBindings.findChildViewById(rootView, id);
            if (playStartDateValue == null) {
                break missingId;
            }

            id = R.id.playStartDate_view;
            LinearLayout playStartDateView = ViewBindings.findChildViewById(rootView, id);
            if (playStartDateView == null) {
                break missingId;
            }

            id = R.id.playToAge_label;
            TextView playToAgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (playToAgeLabel == null) {
                break missingId;
            }

            id = R.id.playToAge_value;
            TextView playToAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (playToAgeValue == null) {
                break missingId;
            }

            id = R.id.start_button;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.startGame_game_name_label;
            TextView startGameGameNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (startGameGameNameLabel == null) {
                break missingId;
            }

            id = R.id.theme_textView;
            TextView themeTextView = ViewBindings.findChildViewById(rootView, id);
            if (themeTextView == null) {
                break missingId;
            }

            id = R.id.themeView;
            FrameLayout themeView = ViewBindings.findChildViewById(rootView, id);
            if (themeView == null) {
                break missingId;
            }

            // Reached only if all twenty-eight lookups succeed. The root cast means the page's top
            // view must be a CoordinatorLayout, or ClassCastException is thrown instead of the
            // missing-view error.
            return new PlayStartBinding((CoordinatorLayout) rootView, ageLayout, authorsRecyclerView, createdByLabel, errorText, gameCoverImageView, gameDescriptionTextView, passwordConfirm, passwordLayout, passwordText, playAgeLabel, playDateLabel, playDateView, playEndDateLabel, playEndDateValue, playEndDateView, playFromAgeLabel, playFromAgeValue, playStartDateLabel, playStartDateValue, playStartDateView, playToAgeLabel, playToAgeValue, startButton, startGameGameNameLabel, themeTextView, themeView);
        }
        // Example: with start_button absent, the twenty-four earlier lookups pass and the break
        // leaves id equal to R.id.start_button, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
