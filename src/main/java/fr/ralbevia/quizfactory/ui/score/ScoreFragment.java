/*
 * Displays one player's score for a game. The constructor sets up lazy navigation arguments
 * through ArgumentsProvider. onCreateView inflates score_fragment and checks each required child
 * before building ScoreFragmentBinding. onViewCreated builds ScoreDetails from the arguments'
 * userUid and game, wires a BottomSheet over the sheet layout and the dark backdrop, and observes
 * the live score data with a ScoreBinder. ScoreBinder and QuestionSheetLauncher read binding and
 * bottomSheet, so these two lifecycle methods must run before either callback.
 */
package fr.ralbevia.quizfactory.ui.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.creation.ui.QuestionBottomSheetBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.creation.ui.BaseFragment;
import app.creation.ui.BottomSheet;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import app.viewbinding.ScoreFragmentBinding;

import fr.ralbevia.quizfactory.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ranking.ScoreArguments;
import ranking.ScoreDetails;

import ui.adapter.QuestionScoreAdapter;

public final class ScoreFragment extends BaseFragment {
    /**
     * Assigned in onViewCreated and read by QuestionSheetLauncher when a question is shown.
     */
    public BottomSheet bottomSheet;
    /**
     * Replaced on every onCreateView. ScoreBinder reads it to fill the list and labels.
     */
    public ScoreFragmentBinding binding;
    /**
     * Replaced by ScoreBinder for each non-null score emitted.
     */
    public QuestionScoreAdapter scoreAdapter;
    /**
     * Built only once per fragment instance, so a recreated view observes the same ScoreDetails.
     */
    public ScoreDetails scoreData;
    /**
     * Resolves ScoreArguments on the first getValue from the bundle that ArgumentsProvider
     * returns. Missing arguments throw IllegalStateException at that point, not at construction.
     */
    public final NavArgsLazy args;

    public ScoreFragment() {
        super();
        args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ScoreArguments.class), new ArgumentsProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        String missingId;
        // Inflated against the container for layout parameters but not attached, as the fragment
        // manager expects.
        View view = inflater.inflate(R.layout.score_fragment, container, false);
        // Required views are checked in this order, and the first one missing throws
        // NullPointerException naming its id. avatar_button, player_view and ranking_view must
        // exist even though the binding keeps no reference to them.
        ImageView avatarButton = ViewBindings.findChildViewById(view, R.id.avatar_button);
        if (avatarButton != null) {
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.player_view);
            if (linearLayout != null) {
                CardView rankingView = ViewBindings.findChildViewById(view, R.id.ranking_view);
                if (rankingView != null) {
                    View sheetView = ViewBindings.findChildViewById(view, R.id.score_bottom_sheet);
                    if (sheetView != null) {
                        // The sheet view must be a ConstraintLayout, or the cast fails. It is
                        // passed to the sheet binding both as its root and as its sheet layout.
                        ConstraintLayout sheetLayout = (ConstraintLayout) sheetView;
                        QuestionBottomSheetBinding scoreBottomSheetBinding = new QuestionBottomSheetBinding(sheetLayout, sheetLayout);
                        // The root must be a CoordinatorLayout for this cast to succeed.
                        CoordinatorLayout root = (CoordinatorLayout) view;
                        FrameLayout scoreDarkBackLayout = ViewBindings.findChildViewById(view, R.id.score_dark_back_layout);
                        if (scoreDarkBackLayout != null) {
                            TextView scoreDateText = ViewBindings.findChildViewById(view, R.id.scoreDate_text);
                            if (scoreDateText != null) {
                                TextView scoreFractionLabel = ViewBindings.findChildViewById(view, R.id.score_fraction_label);
                                if (scoreFractionLabel != null) {
                                    // The variable is reused for the score_linearLayout check,
                                    // since player_view was only needed for its existence check.
                                    linearLayout = ViewBindings.findChildViewById(view, R.id.score_linearLayout);
                                    if (linearLayout != null) {
                                        TextView scorePercentLabel = ViewBindings.findChildViewById(view, R.id.score_percent_label);
                                        if (scorePercentLabel != null) {
                                            TextView scorePlayerNameLabel = ViewBindings.findChildViewById(view, R.id.score_player_name_label);
                                            if (scorePlayerNameLabel != null) {
                                                RecyclerView scoreRecyclerView = ViewBindings.findChildViewById(view, R.id.score_recycler_view);
                                                if (scoreRecyclerView != null) {
                                                    TextView titleLabel = ViewBindings.findChildViewById(view, R.id.score_title_label);
                                                    if (titleLabel != null) {
                                                        binding = new ScoreFragmentBinding(root, scoreBottomSheetBinding, scoreDarkBackLayout, scoreDateText, scoreFractionLabel, scorePercentLabel, scorePlayerNameLabel, scoreRecyclerView, titleLabel);
                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                        return root;
                                                    } else {
                                                        missingId = view.getResources().getResourceName(R.id.score_title_label);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                    }
                                                } else {
                                                    missingId = view.getResources().getResourceName(R.id.score_recycler_view);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                }
                                            } else {
                                                missingId = view.getResources().getResourceName(R.id.score_player_name_label);
                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                            }
                                        } else {
                                            missingId = view.getResources().getResourceName(R.id.score_percent_label);
                                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                        }
                                    } else {
                                        missingId = view.getResources().getResourceName(R.id.score_linearLayout);
                                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                    }
                                } else {
                                    missingId = view.getResources().getResourceName(R.id.score_fraction_label);
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                }
                            } else {
                                missingId = view.getResources().getResourceName(R.id.scoreDate_text);
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            }
                        } else {
                            missingId = view.getResources().getResourceName(R.id.score_dark_back_layout);
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        }
                    } else {
                        missingId = view.getResources().getResourceName(R.id.score_bottom_sheet);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                } else {
                    missingId = view.getResources().getResourceName(R.id.ranking_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            } else {
                missingId = view.getResources().getResourceName(R.id.player_view);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            missingId = view.getResources().getResourceName(R.id.avatar_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // args.getValue is called twice, and NavArgsLazy returns the cached ScoreArguments while
        // the arguments bundle is unchanged.
        if (scoreData == null) {
            scoreData = new ScoreDetails(((ScoreArguments) args.getValue()).userUid, ((ScoreArguments) args.getValue()).game, null);
        }
        ScoreFragmentBinding scoreFragmentBinding = binding;
        Intrinsics.checkNotNull(scoreFragmentBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) scoreFragmentBinding.scoreBottomSheet.sheetLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.scoreBottomSheet.sheetLayout");
        FrameLayout frameLayout = scoreFragmentBinding.scoreDarkBackLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.scoreDarkBackLayout");
        // A new BottomSheet is created for each view because it wraps this view's sheet layout and
        // dark backdrop.
        BottomSheet bottomSheet = new BottomSheet(constraintLayout, frameLayout, true);
        this.bottomSheet = bottomSheet;
        scoreFragmentBinding.scoreTitleLabel.setText(Strings.translate(StringKey.SCORE));
        ScoreDetails scoreDetails = scoreData;
        // Without live score data nothing is observed, and only the title is shown.
        if (scoreDetails != null) {
            LiveData scoresLiveData = scoreDetails.scoresLiveData;
            if (scoresLiveData != null) {
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed and delivers the current value once the view starts. A recreated view
                // therefore gets a fresh ScoreBinder and the latest score.
                scoresLiveData.observe(getViewLifecycleOwner(), new ScoreObserverAdapter(new ScoreBinder(this, scoreDetails)));
            }
        }
    }
}
