package app.creation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.creation.viewmodel.QuestionCreatedHandler;
import app.listener.GameRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model2.Game;
import model2.Question;

public final class GameSetupViewModel extends ViewModel {

    // 🔹 Live data of the game
    public final LiveData<Game> gameData;

    public final Function1<Question, Unit> onChange;

    public final GameRepository repository = new GameRepository();

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public Game game;

    /**
     * The handler passed in is stored as the generic onChange callback.
     */
    public GameSetupViewModel(androidx.lifecycle.LiveData gameLive, QuestionCreatedHandler onChange) {
        this.gameData = gameLive;
        this.onChange = onChange;
    }
}
