/*
 * Holds the question that DriveQuestionFragment displays, the game and score LiveData it observes,
 * and the callbacks it fires. All fields are final and set only in the constructor. The class does
 * no work of its own: the fragment reads the fields, and the host supplies the behavior through
 * the callbacks.
 */
package drive;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import model2.Game;
import model2.Question;
import model2.Score;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DriveQuestionViewModel extends ViewModel {
    public final Question question;
    public final LiveData<Game> game;
    public final LiveData<List<Score>> scores;
    public final Function1<Question, Unit> onStartQuestion;
    public final Function1<Question, Unit> onNextQuestion;
    public final Function1<Question, Unit> onPreviousQuestion;
    /**
     * Receives the fragment root's measured height in pixels, sent from onResume.
     */
    public final Function1<Integer, Unit> onHeightMeasured;

    public DriveQuestionViewModel(
            @NonNull LiveData<Game> gameLive,
            Question question,
            LiveData<List<Score>> scoresLive,
            Function1<Question, Unit> onStartQuestion,
            Function1<Question, Unit> onNextQuestion,
            Function1<Question, Unit> onPreviousQuestion,
            Function1<Integer, Unit> onHeightMeasured) {
        super();
        this.game = gameLive;
        this.question = question;
        this.scores = scoresLive;
        this.onStartQuestion = onStartQuestion;
        this.onNextQuestion = onNextQuestion;
        this.onPreviousQuestion = onPreviousQuestion;
        this.onHeightMeasured = onHeightMeasured;
    }
}
