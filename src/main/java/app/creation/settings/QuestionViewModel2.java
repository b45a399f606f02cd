package app.creation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.listener.GameRepository;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import model2.Game;
import model2.Question;
import kotlin.jvm.internal.Intrinsics;

/**
 * State for the question-type picker: the game stream, the question being edited, and a completion
 * callback.
 */
public final class QuestionViewModel2 extends ViewModel {

    public final LiveData<Game> game;
    public final Question question;
    public final Function0<Unit> onAnswered;
    public final GameRepository events;

    /**
     * onAnswered is stored without a null check. Each instance gets its own GameRepository.
     */
    public QuestionViewModel2(LiveData gameLive, Question question, DismissSheetAction onAnswered) {
        Intrinsics.checkNotNullParameter(gameLive, "gameLive");
        Intrinsics.checkNotNullParameter(question, "question");
        game = gameLive;
        this.question = question;
        this.onAnswered = onAnswered;
        events = new GameRepository();
    }
}
