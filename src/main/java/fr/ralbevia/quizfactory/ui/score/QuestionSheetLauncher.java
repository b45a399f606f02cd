package fr.ralbevia.quizfactory.ui.score;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import app.creation.ui.BottomSheet;
import app.play.QuestionFragment;
import app.play.QuestionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model2.Question;
import model2.Score;

import ranking.ScoreDetails;

// Shows the clicked question of the score in the bottom sheet
public final class QuestionSheetLauncher extends Lambda implements Function1 {
    public final ScoreFragment this$0;
    public final ScoreDetails $scoreData;

    public QuestionSheetLauncher(ScoreFragment $receiver, ScoreDetails $scoreDetails) {
        super(1);
        this.this$0 = $receiver;
        this.$scoreData = $scoreDetails;
    }

    @Override
    public final Object invoke(Object p1) {
        final Question q = (Question) p1;
        // The clicked question must not be null.
        Intrinsics.checkNotNullParameter(q, "question");
        final QuestionFragment fragment = new QuestionFragment();
        ScoreDetails scoreDetails = this.$scoreData;
        MutableLiveData<Score> scoresLiveData = scoreDetails.scoresLiveData;
        // Always set here: this launcher is built only in ScoreBinder, which runs only when
        // ScoreFragment found live scores to observe.
        Intrinsics.checkNotNull(scoresLiveData);
        QuestionState $this$apply = new QuestionState(scoreDetails.currentUser, scoreDetails.game, false, q, scoresLiveData, null, null, null, null, null, null);
        fragment.viewModel = $this$apply;
        // This is the activity's fragment manager, despite the variable name.
        FragmentManager childFragmentManager = this.this$0.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "requireActivity().supportFragmentManager");
        // Set in onViewCreated before the scores observer is added, so it exists by the time a
        // question can be clicked.
        BottomSheet bottomSheet = this.this$0.bottomSheet;
        if (bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        }
        this.this$0.showSheet(childFragmentManager, bottomSheet, fragment);
        return Unit.INSTANCE;
    }
}
