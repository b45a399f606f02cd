/*
 * Binds score_fragment, rooted in a CoordinatorLayout, to the player's name, date, fraction and
 * percent labels, the score list, a dark backing layout and an included bottom sheet that gets its
 * own QuestionBottomSheetBinding. inflate defers to bind, which checks twelve ids inside a labeled
 * block and, for score_bottom_sheet, passes the view it found to QuestionBottomSheetBinding.bind
 * before going on. A null lookup breaks to a NullPointerException naming that id, so a returned
 * binding has every field set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.creation.ui.QuestionBottomSheetBinding;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of score_fragment, one player's score sheet. avatar_button, player_view, ranking_view
 * and score_linearLayout are required but not kept.
 */
public final class ScoreFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested binding, not a view, built in bind from the view found under score_bottom_sheet.
     */
    @NonNull
    public final QuestionBottomSheetBinding scoreBottomSheet;

    @NonNull
    public final FrameLayout scoreDarkBackLayout;

    @NonNull
    public final TextView scoreDateText;

    @NonNull
    public final TextView scoreFractionLabel;

    @NonNull
    public final TextView scorePercentLabel;

    @NonNull
    public final TextView scorePlayerNameLabel;

    @NonNull
    public final RecyclerView scoreRecyclerView;

    @NonNull
    public final TextView scoreTitleLabel;

    /**
     * Stores everything unchecked, including the nested binding; only bind guarantees that each
     * argument was found.
     */
    public ScoreFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull QuestionBottomSheetBinding scoreBottomSheet, @NonNull FrameLayout scoreDarkBackLayout, @NonNull TextView scoreDateText, @NonNull TextView scoreFractionLabel, @NonNull TextView scorePercentLabel, @NonNull TextView scorePlayerNameLabel, @NonNull RecyclerView scoreRecyclerView, @NonNull TextView scoreTitleLabel) {
        this.rootView = rootView;
        this.scoreBottomSheet = scoreBottomSheet;
        this.scoreDarkBackLayout = scoreDarkBackLayout;
        this.scoreDateText = scoreDateText;
        this.scoreFractionLabel = scoreFractionLabel;
        this.scorePercentLabel = scorePercentLabel;
        this.scorePlayerNameLabel = scorePlayerNameLabel;
        this.scoreRecyclerView = scoreRecyclerView;
        this.scoreTitleLabel = scoreTitleLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false keeps root as the CoordinatorLayout rather than parent;
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ScoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.score_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the return, and id then holds the id
        // that failed for the message below.
        missingId: {
            // avatar_button, player_view and ranking_view are checked for presence only; a layout
            // lacking any of them fails before the bottom sheet is bound.
            id = R.id.avatar_button;
            ImageView avatarButton = ViewBindings.findChildViewById(rootView, id);
            if (avatarButton == null) {
                break missingId;
            }

            id = R.id.player_view;
            LinearLayout playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.ranking_view;
            CardView rankingView = ViewBindings.findChildViewById(rootView, id);
            if (rankingView == null) {
                break missingId;
            }

            id = R.id.score_bottom_sheet;
            // Looked up as a plain View, so no cast can fail here whatever class the included root
            // has.
            View scoreBottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (scoreBottomSheetView == null) {
                break missingId;
            }
            // Runs only once the sheet view exists; anything this call throws is not caught, so it
            // leaves bind directly instead of through the missingId message, and the lookups after
            // it never run.
            QuestionBottomSheetBinding scoreBottomSheet = QuestionBottomSheetBinding.bind(scoreBottomSheetView);

            id = R.id.score_dark_back_layout;
            FrameLayout scoreDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreDarkBackLayout == null) {
                break missingId;
            }

            id = R.id.score_fraction_label;
            TextView scoreFractionLabel = ViewBindings.findChildViewById(rootView, id);
            if (scoreFractionLabel == null) {
                break missingId;
            }

            // score_linearLayout is another presence-only check; no field receives it.
            id = R.id.score_linearLayout;
            LinearLayout scoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (scoreLinearLayout == null) {
                break missingId;
            }

            id = R.id.score_percent_label;
            TextView scorePercentLabel = ViewBindings.findChildViewById(rootView, id);
            if (scorePercentLabel == null) {
                break missingId;
            }

            id = R.id.score_player_name_label;
            TextView scorePlayerNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (scorePlayerNameLabel == null) {
                break missingId;
            }

            id = R.id.score_recycler_view;
            RecyclerView scoreRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (scoreRecyclerView == null) {
                break missingId;
            }

            id = R.id.score_title_label;
            TextView scoreTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (scoreTitleLabel == null) {
                break missingId;
            }

            // Looked up last although the constructor takes it third; with it and
            // score_title_label both absent, the message names score_title_label.
            id = R.id.scoreDate_text;
            TextView scoreDateText = ViewBindings.findChildViewById(rootView, id);
            if (scoreDateText == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a CoordinatorLayout, even after the
            // nested sheet binding was built.
            return new ScoreFragmentBinding((CoordinatorLayout) rootView, scoreBottomSheet, scoreDarkBackLayout, scoreDateText, scoreFractionLabel, scorePercentLabel, scorePlayerNameLabel, scoreRecyclerView, scoreTitleLabel);
        }
        // Turns the failing int id into its full resource name, e.g.
        // <package>:id/score_bottom_sheet when the include is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
