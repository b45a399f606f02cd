/*
 * Connects the play screen layout to code. inflate creates fragment_play_view_pager, and bind
 * finds its blurred image, labels, speaker and quit buttons and ViewPager2, then wraps them with
 * the root in an immutable binding. A failed lookup leaves the labeled block early, and the code
 * after the block turns the last assigned id into the exception message, so all lookups share one
 * throw site.
 */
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
    /**
     * The layout's top view, stored exactly as passed to bind. getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView blurredGameImageView;

    @NonNull
    public final TextView completionLabel;

    @NonNull
    public final ImageButton playSpeakerImageButton;

    @NonNull
    public final ViewPager2 playViewPager;

    @NonNull
    public final TextView questionFractionTextView;

    @NonNull
    public final ImageButton quitButton;

    @NonNull
    public final TextView scoreFractionTextView;

    @NonNull
    public final TextView scoreLabel;

    /**
     * The parameter order differs from the order in which bind looks views up. bind passes them by
     * position, so changing either list means keeping that call in step.
     */
    public PlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blurredGameImageView, @NonNull TextView completionLabel, @NonNull ImageButton playSpeakerImageButton, @NonNull ViewPager2 playViewPager, @NonNull TextView questionFractionTextView, @NonNull ImageButton quitButton, @NonNull TextView scoreFractionTextView, @NonNull TextView scoreLabel) {
        this.root = rootView;
        this.blurredGameImageView = blurredGameImageView;
        this.completionLabel = completionLabel;
        this.playSpeakerImageButton = playSpeakerImageButton;
        this.playViewPager = playViewPager;
        this.questionFractionTextView = questionFractionTextView;
        this.quitButton = quitButton;
        this.scoreFractionTextView = scoreFractionTextView;
        this.scoreLabel = scoreLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static PlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent used only for layout parameters, then added by hand
        // when attachToParent is true. That case requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_play_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that, after a break, it still holds the id of the view
        // that was missing.
        int id;
        // A labeled block used as a forward jump. break missingId skips every remaining lookup and
        // the return, landing on the error code below.
        missingId: {
            id = R.id.blurredGame_imageView;
            ImageView blurredGameImageView = ViewBindings.findChildViewById(rootView, id);
            if (blurredGameImageView == null) {
                break missingId;
            }

            id = R.id.completionLabel;
            TextView completionLabel = ViewBindings.findChildViewById(rootView, id);
            if (completionLabel == null) {
                break missingId;
            }

            // The found view is only null-checked and then goes out of scope. A layout without it
            // still fails binding, even though nothing reads it afterwards.
            id = R.id.game_linearLayout;
            LinearLayout gameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameLinearLayout == null) {
                break missingId;
            }

            id = R.id.play_view_pager;
            ViewPager2 playViewPager = ViewBindings.findChildViewById(rootView, id);
            if (playViewPager == null) {
                break missingId;
            }

            id = R.id.playSpeaker_imageButton;
            ImageButton playSpeakerImageButton = ViewBindings.findChildViewById(rootView, id);
            if (playSpeakerImageButton == null) {
                break missingId;
            }

            id = R.id.questionFraction_textView;
            TextView questionFractionTextView = ViewBindings.findChildViewById(rootView, id);
            if (questionFractionTextView == null) {
                break missingId;
            }

            id = R.id.quit_button;
            ImageButton quitButton = ViewBindings.findChildViewById(rootView, id);
            if (quitButton == null) {
                break missingId;
            }

            id = R.id.scoreFraction_textView;
            TextView scoreFractionTextView = ViewBindings.findChildViewById(rootView, id);
            if (scoreFractionTextView == null) {
                break missingId;
            }

            id = R.id.scoreLabel;
            TextView scoreLabel = ViewBindings.findChildViewById(rootView, id);
            if (scoreLabel == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root is cast here, so a layout whose
            // top view is not a ConstraintLayout throws ClassCastException.
            return new PlayBinding((ConstraintLayout) rootView, blurredGameImageView, completionLabel, playSpeakerImageButton, playViewPager, questionFractionTextView, quitButton, scoreFractionTextView, scoreLabel);
        }
        // Reached only through a break. For example, if quit_button is absent, id still equals
        // R.id.quit_button and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
