/*
 * One-argument callback that sets a new time on the question being edited and saves the game. It
 * looks the question up by id in the game currently held by gameLive, changes that map entry in
 * place, and launches QuestionTimeUpdateAction.save in the view model's scope.
 */
package app.creation.settings;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import model2.Game;
import model2.Question;

public final class QuestionTimeChangedAction extends Lambda implements Function1 {
    public final EditQuestionViewModel owner;

    public QuestionTimeChangedAction(EditQuestionViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. Its int value becomes the question time.
        int intValue = ((Number) obj).intValue();
        EditQuestionViewModel owner = this.owner;
        Game game = owner.gameLive.getValue();
        // With no game loaded nothing happens. If the id is not in the game's question map, the
        // update coroutine still launches for the unchanged game.
        if (game != null) {
            String str = owner.question.id;
            // The entry inside the game's map is what changes, not owner.question, so the view
            // model's question keeps its old time unless it is that same instance.
            Question question = game.questions.get(str);
            if (question != null) {
                // intValue truncates, so an argument of 30.7 stores 30.
                question.time = intValue;
            }
            // The game captured here is the object that was just changed, so the save carries the
            // new time.
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new QuestionTimeUpdateAction(owner, game).save(continuation));
        }
        return Unit.INSTANCE;
    }
}
