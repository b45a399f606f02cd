/*
 * Carries what the proposition editor needs: the shared game LiveData, the question, the
 * proposition being edited, a dismiss callback and a repository of its own.
 * EditQuestionViewModel.openProposition builds one of these for every selection and passes in a
 * callback that forwards to its own onDismiss.
 */
package app.creation.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import app.listener.GameRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model2.Game;
import model2.Proposition;
import model2.Question;

/**
 * Each instance creates its own GameRepository. Only the game data, question, proposition and
 * callback passed in by the caller are shared.
 */
public final class EditPropositionViewModel extends ViewModel {

    // 현재 게임 객체의 라이브 데이터를 직접 참조
    public final LiveData<Game> gameData;

    // 편집 대상 질문
    public final Question question;
    /**
     * Kept as passed in; openProposition hands over whatever selection it was given, with no
     * check.
     */
    public final Proposition proposition;

    // 외부에서 전달받은 콜백
    public final Function0<Unit> onDismiss;

    // 저장소 객체
    public final GameRepository repository = new GameRepository();

    // 의존성을 주입받아 ViewModel을 초기화합니다.
    public EditPropositionViewModel(
            LiveData<Game> gameLive,
            Question question,
            Proposition proposition,
            Function0<Unit> onDismiss
    ) {
        // The game LiveData is kept as given, so every holder of the same instance sees the same
        // game updates.
        this.gameData = gameLive;
        // None of the four arguments is null-checked, unlike most other view models in this
        // package, so a null question or callback is stored as it is.
        this.question = question;
        this.proposition = proposition;
        this.onDismiss = onDismiss;
    }
}
