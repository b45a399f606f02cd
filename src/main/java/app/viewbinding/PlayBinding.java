package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_play_view_pager, the question pager of PlayFragment with its progress and
 * score labels. game_linearLayout is required but not kept.
 */
public final class PlayBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView blurredGame_imageView;

    @NonNull
    public final TextView completionLabel;

    @NonNull
    public final ImageButton playSpeaker_imageButton;

    @NonNull
    public final ViewPager2 play_view_pager;

    @NonNull
    public final TextView questionFraction;

    @NonNull
    public final ImageButton quitButton;

    @NonNull
    public final TextView scoreFraction;

    @NonNull
    public final TextView scoreLabel;

    public PlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blurredGame_imageView, @NonNull TextView completionLabel, @NonNull ImageButton playSpeaker_imageButton, @NonNull ViewPager2 play_view_pager, @NonNull TextView questionFraction, @NonNull ImageButton quitButton, @NonNull TextView scoreFraction, @NonNull TextView scoreLabel) {
        this.root = rootView;
        this.blurredGame_imageView = blurredGame_imageView;
        this.completionLabel = completionLabel;
        this.playSpeaker_imageButton = playSpeaker_imageButton;
        this.play_view_pager = play_view_pager;
        this.questionFraction = questionFraction;
        this.quitButton = quitButton;
        this.scoreFraction = scoreFraction;
        this.scoreLabel = scoreLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_play_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.blurredGame_imageView;
            ImageView blurredGame_imageView = ViewBindings.findChildViewById(rootView, id);
            if (blurredGame_imageView == null) {
                break missingId;
            }

            id = R.id.completionLabel;
            TextView completionLabel = ViewBindings.findChildViewById(rootView, id);
            if (completionLabel == null) {
                break missingId;
            }

            id = R.id.game_linearLayout;
            LinearLayout gameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLinearLayout == null) {
                break missingId;
            }

            id = R.id.play_view_pager;
            ViewPager2 play_view_pager = ViewBindings.findChildViewById(rootView, id);
            if (play_view_pager == null) {
                break missingId;
            }

            id = R.id.playSpeaker_imageButton;
            ImageButton playSpeaker_imageButton = ViewBindings.findChildViewById(rootView, id);
            if (playSpeaker_imageButton == null) {
                break missingId;
            }

            id = R.id.questionFraction_textView;
            TextView questionFraction = ViewBindings.findChildViewById(rootView, id);
            if (questionFraction == null) {
                break missingId;
            }

            id = R.id.quit_button;
            ImageButton quitButton = ViewBindings.findChildViewById(rootView, id);
            if (quitButton == null) {
                break missingId;
            }

            id = R.id.scoreFraction_textView;
            TextView scoreFraction = ViewBindings.findChildViewById(rootView, id);
            if (scoreFraction == null) {
                break missingId;
            }

            id = R.id.scoreLabel;
            TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
            if (scoreLabel == null) {
                break missingId;
            }

            return new PlayBinding((ConstraintLayout) rootView, blurredGame_imageView, completionLabel, playSpeaker_imageButton, play_view_pager, questionFraction, quitButton, scoreFraction, scoreLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
