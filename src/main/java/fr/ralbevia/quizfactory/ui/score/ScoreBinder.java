/*
 * Renders one Score on ScoreFragment's view each time the observed live data emits a non-null
 * value. It builds a QuestionScoreAdapter for the game and that score, with a
 * QuestionSheetLauncher as the question callback, and stores the adapter on the fragment. It then
 * fills the recycler view and the player name, date, percent and fraction labels.
 */
package fr.ralbevia.quizfactory.ui.score;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.i18n.Strings;
import app.viewbinding.ScoreFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model2.Score;

import ranking.ScoreDetails;

import ui.adapter.QuestionScoreAdapter;

// Fills the score screen once the observed score is available
public final class ScoreBinder extends Lambda implements Function1 {
    public final ScoreDetails scoreDetails;
    public final ScoreFragment fragment;

    public ScoreBinder(ScoreFragment fragment, ScoreDetails scoreDetails) {
        super(1);
        this.fragment = fragment;
        this.scoreDetails = scoreDetails;
    }

    @Override
    public final Object invoke(Object value) {
        final Score score = (Score) value;
        // A null emission leaves the list and labels as they were.
        if (score != null) {
            final QuestionScoreAdapter adapter = new QuestionScoreAdapter(this.scoreDetails.game, score, new QuestionSheetLauncher(this.fragment, this.scoreDetails));
            this.fragment.scoreAdapter = adapter;
            ScoreFragmentBinding binding = this.fragment.binding;
            // The binding is set in ScoreFragment.onCreateView. Observation is tied to the view
            // lifecycle, so the binding exists whenever this runs.
            Intrinsics.checkNotNull(binding);
            // A one-column grid. The layout manager, animator and adapter are all replaced on
            // every emission, so each new score rebuilds the list from scratch.
            binding.scoreRecyclerView.setLayoutManager(new GridLayoutManager(this.fragment.getContext(), 1));
            binding.scoreRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.scoreRecyclerView.setAdapter(this.fragment.scoreAdapter);
            binding.scorePlayerNameLabel.setText(score.player.displayName);
            binding.scoreDateText.setText(Strings.formatDate(score.date));
            binding.scorePercentLabel.setText(score.percentText());
            binding.scoreFractionLabel.setText(score.progressLabel());
        }
        return Unit.INSTANCE;
    }
}
