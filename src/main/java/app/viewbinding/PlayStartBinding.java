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
    @NonNull
    private final CoordinatorLayout rootView;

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
    public final TextView summaryText;

    @NonNull
    public final ImageButton passwordConfirm;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final EditText passwordText;

    @NonNull
    public final TextView ageRangeLabel;

    @NonNull
    public final TextView availableDatesLabel;

    @NonNull
    public final LinearLayout playDateLayout;

    @NonNull
    public final TextView toDateLabel;

    @NonNull
    public final TextView endDateValue;

    @NonNull
    public final LinearLayout endDateLayout;

    @NonNull
    public final TextView fromAgeLabel;

    @NonNull
    public final TextView fromAgeValue;

    @NonNull
    public final TextView fromDateLabel;

    @NonNull
    public final TextView startDateValue;

    @NonNull
    public final LinearLayout startDateLayout;

    @NonNull
    public final TextView toAgeLabel;

    @NonNull
    public final TextView toAgeValue;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView gameNameLabel;

    @NonNull
    public final TextView themeTextView;

    @NonNull
    public final FrameLayout themeView;

    public PlayStartBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout ageLayout, @NonNull RecyclerView authorsRecyclerView, @NonNull TextView createdByLabel, @NonNull TextView errorText, @NonNull ImageView gameCoverImageView, @NonNull TextView summaryText, @NonNull ImageButton passwordConfirm, @NonNull LinearLayout passwordLayout, @NonNull EditText passwordText, @NonNull TextView ageRangeLabel, @NonNull TextView availableDatesLabel, @NonNull LinearLayout playDateLayout, @NonNull TextView toDateLabel, @NonNull TextView endDateValue, @NonNull LinearLayout endDateLayout, @NonNull TextView fromAgeLabel, @NonNull TextView fromAgeValue, @NonNull TextView fromDateLabel, @NonNull TextView startDateValue, @NonNull LinearLayout startDateLayout, @NonNull TextView toAgeLabel, @NonNull TextView toAgeValue, @NonNull Button startButton, @NonNull TextView gameNameLabel, @NonNull TextView themeTextView, @NonNull FrameLayout themeView) {
        this.rootView = rootView;
        this.ageLayout = ageLayout;
        this.authorsRecyclerView = authorsRecyclerView;
        this.createdByLabel = createdByLabel;
        this.errorText = errorText;
        this.gameCoverImageView = gameCoverImageView;
        this.summaryText = summaryText;
        this.passwordConfirm = passwordConfirm;
        this.passwordLayout = passwordLayout;
        this.passwordText = passwordText;
        this.ageRangeLabel = ageRangeLabel;
        this.availableDatesLabel = availableDatesLabel;
        this.playDateLayout = playDateLayout;
        this.toDateLabel = toDateLabel;
        this.endDateValue = endDateValue;
        this.endDateLayout = endDateLayout;
        this.fromAgeLabel = fromAgeLabel;
        this.fromAgeValue = fromAgeValue;
        this.fromDateLabel = fromDateLabel;
        this.startDateValue = startDateValue;
        this.startDateLayout = startDateLayout;
        this.toAgeLabel = toAgeLabel;
        this.toAgeValue = toAgeValue;
        this.startButton = startButton;
        this.gameNameLabel = gameNameLabel;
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
        View root = inflater.inflate(R.layout.fragment_play_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayStartBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.game_description_text_view;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.gameCover_imageView;
            ImageView gameCoverImageView = ViewBindings.findChildViewById(rootView, id);
            if (gameCoverImageView == null) {
                break missingId;
            }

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
            TextView ageRangeLabel = ViewBindings.findChildViewById(rootView, id);
            if (ageRangeLabel == null) {
                break missingId;
            }

            id = R.id.playDate_label;
            TextView availableDatesLabel = ViewBindings.findChildViewById(rootView, id);
            if (availableDatesLabel == null) {
                break missingId;
            }

            id = R.id.playDate_view;
            LinearLayout playDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (playDateLayout == null) {
                break missingId;
            }

            id = R.id.playEndDate_label;
            TextView toDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (toDateLabel == null) {
                break missingId;
            }

            id = R.id.playEndDate_value;
            TextView endDateValue = ViewBindings.findChildViewById(rootView, id);
            if (endDateValue == null) {
                break missingId;
            }

            id = R.id.playEndDate_view;
            LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (endDateLayout == null) {
                break missingId;
            }

            id = R.id.playFromAge_label;
            TextView fromAgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromAgeLabel == null) {
                break missingId;
            }

            id = R.id.playFromAge_value;
            TextView fromAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (fromAgeValue == null) {
                break missingId;
            }

            id = R.id.playFromAge_view;
            LinearLayout fromAgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromAgeLayout == null) {
                break missingId;
            }

            id = R.id.playStartDate_label;
            TextView fromDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromDateLabel == null) {
                break missingId;
            }

            id = R.id.playStartDate_value;
            TextView startDateValue = ViewBindings.findChildViewById(rootView, id);
            if (startDateValue == null) {
                break missingId;
            }

            id = R.id.playStartDate_view;
            LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (startDateLayout == null) {
                break missingId;
            }

            id = R.id.playToAge_label;
            TextView toAgeLabel = ViewBindings.findChildViewById(rootView, id);
            if (toAgeLabel == null) {
                break missingId;
            }

            id = R.id.playToAge_value;
            TextView toAgeValue = ViewBindings.findChildViewById(rootView, id);
            if (toAgeValue == null) {
                break missingId;
            }

            id = R.id.start_button;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.startGame_game_name_label;
            TextView gameNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (gameNameLabel == null) {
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

            return new PlayStartBinding((CoordinatorLayout) rootView, ageLayout, authorsRecyclerView, createdByLabel, errorText, gameCoverImageView, summaryText, passwordConfirm, passwordLayout, passwordText, ageRangeLabel, availableDatesLabel, playDateLayout, toDateLabel, endDateValue, endDateLayout, fromAgeLabel, fromAgeValue, fromDateLabel, startDateValue, startDateLayout, toAgeLabel, toAgeValue, startButton, gameNameLabel, themeTextView, themeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
