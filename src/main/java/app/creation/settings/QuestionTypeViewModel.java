/*
 * Holds what the question-type picker needs: the game LiveData, the question and a completion
 * callback, plus a repository of its own. It does no work by itself.
 */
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
public final class QuestionTypeViewModel extends ViewModel {

    public final LiveData<Game> game;
    public final Question question;
    /**
     * Holds the DismissSheetAction given to the constructor, so invoking it runs that action; it
     * may be null.
     */
    public final Function0<Unit> onTypeSelected;
    public final GameRepository repository;

    /**
     * onTypeSelected is stored without a null check. Each instance gets its own GameRepository.
     */
    public QuestionTypeViewModel(LiveData gameLive, Question question, DismissSheetAction onTypeSelected) {
        // Both checks run before any field is set, so a null argument throws before a partly built
        // instance is returned.
        Intrinsics.checkNotNullParameter(gameLive, "gameLive");
        Intrinsics.checkNotNullParameter(question, "question");
        game = gameLive;
        this.question = question;
        this.onTypeSelected = onTypeSelected;
        repository = new GameRepository();
    }
}
