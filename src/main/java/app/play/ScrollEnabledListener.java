/*
 * Callback that takes a Boolean from a question page and, unless the game is DRIVEN, launches a
 * coroutine in the view model scope that writes it to the scroll flag.
 */
package app.play;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.quiz.model.GameStatus;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class ScrollEnabledListener extends Lambda implements Function1 {
    public final PlayViewModel viewModel;

    public ScrollEnabledListener(PlayViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean enabled = ((Boolean) obj).booleanValue();
        // For DRIVEN games the call is ignored, so the flag keeps its current value.
        if (viewModel.game.status != GameStatus.DRIVEN) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetScrollEnabledContinuation(viewModel, enabled, null));
        }
        return Unit.INSTANCE;
    }
}
