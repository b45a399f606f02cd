/*
 * Opens one question of a score in the score screen's bottom sheet. When invoked with a Question,
 * it packs the question together with the score's user, game and live score data into a
 * QuestionState. It attaches that state to a new QuestionFragment and hands the fragment to
 * ScoreFragment.showSheet. The instance is passed to the QuestionScoreAdapter that ScoreBinder
 * builds, and it relies on ScoreFragment.onViewCreated having already set bottomSheet.
 */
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
    public final ScoreFragment scoreFragment;
    public final ScoreDetails scoreDetails;

    public QuestionSheetLauncher(ScoreFragment scoreFragment, ScoreDetails scoreDetails) {
        super(1);
        this.scoreFragment = scoreFragment;
        this.scoreDetails = scoreDetails;
    }

    @Override
    public final Object invoke(Object value) {
        final Question question = (Question) value;
        Intrinsics.checkNotNullParameter(question, "question");
        final QuestionFragment fragment = new QuestionFragment();
        // checkNotNull throws if this ScoreDetails carries no live score data, so the sheet cannot
        // open without a score source to pass along.
        MutableLiveData<Score> scoresLiveData = scoreDetails.scoresLiveData;
        Intrinsics.checkNotNull(scoresLiveData);
        QuestionState questionState = new QuestionState(scoreDetails.currentUser, scoreDetails.game, false, question, scoresLiveData, null, null, null, null, null, null);
        fragment.viewModel = questionState;
        FragmentManager fragmentManager = this.scoreFragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
        // bottomSheet is assigned in ScoreFragment.onViewCreated. A call before that throws the
        // uninitialized-property exception instead of showing a sheet.
        BottomSheet bottomSheet = this.scoreFragment.bottomSheet;
        if (bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        }
        this.scoreFragment.showSheet(fragmentManager, bottomSheet, fragment);
        return Unit.INSTANCE;
    }
}
