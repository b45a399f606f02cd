package drive;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import model2.Game;
import model2.Question;
import model2.Score;

/**
 * Holds one question's data and the callbacks its page calls; all are fixed at construction. The
 * three question callbacks each receive this question, and onHeightMeasured receives the page
 * root's measured height.
 */
public final class DriveQuestionViewModel extends ViewModel {
    public final Question question;
    public final LiveData<Game> game;
    public final LiveData<List<Score>> scores;
    public final xe.l_2<Question, pe.j_2> onSelectQuestion;
    public final xe.l_2<Question, pe.j_2> onSelectProposition;
    public final xe.l_2<Question, pe.j_2> onSelectAnswer;
    public final xe.l_2<Integer, pe.j_2> onHeightMeasured;

    public DriveQuestionViewModel(
            @NonNull LiveData<Game> gameLive,
            Question question,
            LiveData<List<Score>> scoresLive,
            xe.l_2<Question, pe.j_2> onSelectQuestion,
            xe.l_2<Question, pe.j_2> onSelectProposition,
            xe.l_2<Question, pe.j_2> onSelectAnswer,
            xe.l_2<Integer, pe.j_2> onHeightMeasured) {
        super();
        this.game = gameLive;
        this.question = question;
        this.scores = scoresLive;
        this.onSelectQuestion = onSelectQuestion;
        this.onSelectProposition = onSelectProposition;
        this.onSelectAnswer = onSelectAnswer;
        this.onHeightMeasured = onHeightMeasured;
    }
}
