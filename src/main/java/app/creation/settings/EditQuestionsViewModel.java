/*
 * Keeps the game LiveData, an open-question callback and a repository for the question list. It
 * also has a mutable game field that starts out null.
 */
package app.creation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.creation.viewmodel.OpenQuestionHandler;
import app.listener.GameRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model2.Game;
import model2.Question;

public final class EditQuestionsViewModel extends ViewModel {

    /**
     * Stored without a null check, so it is the very LiveData instance the caller holds.
     */
    public final LiveData<Game> gameData;

    public final Function1<Question, Unit> onOpenQuestion;

    public final GameRepository repository = new GameRepository();

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Game game;

    /**
     * The handler passed in is stored as the generic onOpenQuestion callback.
     */
    public EditQuestionsViewModel(androidx.lifecycle.LiveData gameLive, OpenQuestionHandler onOpenQuestion) {
        // gameLive is a raw LiveData here, so nothing checks its element type when it is stored in
        // the LiveData<Game> field.
        this.gameData = gameLive;
        this.onOpenQuestion = onOpenQuestion;
    }
}
