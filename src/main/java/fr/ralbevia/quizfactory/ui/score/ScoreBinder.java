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
    public final ScoreDetails $scoreDetails;
    public final ScoreFragment this$0;

    public ScoreBinder(ScoreFragment $receiver, ScoreDetails $scoreDetails) {
        super(1);
        this.this$0 = $receiver;
        this.$scoreDetails = $scoreDetails;
    }

    /**
     * A null score is ignored and the screen keeps whatever it showed before. Each non-null score
     * builds a new adapter that replaces the previous one.
     */
    @Override
    public final Object invoke(Object p1) {
        final Score s = (Score) p1;
        if (s != null) {
            // The question click handler is created only here, inside a live-score update, so a
            // click implies ScoreDetails has live scores.
            final QuestionScoreAdapter adapter = new QuestionScoreAdapter(this.$scoreDetails.game, s, new QuestionSheetLauncher(this.this$0, this.$scoreDetails));
            this.this$0.scoreAdapter = adapter;
            ScoreFragmentBinding scoreFragmentBinding2 = this.this$0.binding;
            Intrinsics.checkNotNull(scoreFragmentBinding2);
            this.this$0.getContext();
            // The layout manager and animator are set before the adapter on every update.
            scoreFragmentBinding2.scoreRecyclerView.setLayoutManager(new GridLayoutManager(this.this$0.getContext(), 1));
            scoreFragmentBinding2 = this.this$0.binding;
            Intrinsics.checkNotNull(scoreFragmentBinding2);
            scoreFragmentBinding2.scoreRecyclerView.setItemAnimator(new DefaultItemAnimator());
            scoreFragmentBinding2 = this.this$0.binding;
            Intrinsics.checkNotNull(scoreFragmentBinding2);
            scoreFragmentBinding2.scoreRecyclerView.setAdapter(this.this$0.scoreAdapter);
            scoreFragmentBinding2 = this.this$0.binding;
            Intrinsics.checkNotNull(scoreFragmentBinding2);
            // The labels are filled from the same score the adapter was built from, so the list
            // and the header always match.
            scoreFragmentBinding2.scorePlayerNameLabel.setText(s.player.displayName);
            scoreFragmentBinding2 = this.this$0.binding;
            Intrinsics.checkNotNull(scoreFragmentBinding2);
            scoreFragmentBinding2.scoreDateText.setText(Strings.formatDate(s.date));
            scoreFragmentBinding2 = this.this$0.binding;
            Intrinsics.checkNotNull(scoreFragmentBinding2);
            scoreFragmentBinding2.scorePercentLabel.setText(s.percentText());
            scoreFragmentBinding2 = this.this$0.binding;
            Intrinsics.checkNotNull(scoreFragmentBinding2);
            scoreFragmentBinding2.scoreFractionLabel.setText(s.progressLabel());
        }
        return Unit.INSTANCE;
    }
}
