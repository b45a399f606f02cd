/*
 * One-argument callback that takes the name typed for a copy of a game. It starts the duplication
 * in the view model's coroutine scope, then hands AfterDuplicateStart to onCloseSheet.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model2.Game;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DuplicateGameAction extends Lambda implements Function1 {
    public final Game game;
    public final HomeViewModel viewModel;

    public DuplicateGameAction(Game game, HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.game = game;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a non-null String: a null fails the check below and throws before
        // anything is launched.
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "text");
        HomeViewModel viewModel = this.viewModel;
        // launch returns a Job that is not awaited, so this method goes straight on to
        // onCloseSheet without waiting for the request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DuplicateGameCoroutine(viewModel, this.game, text, null));
        Function1 onCloseSheet = viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(AfterDuplicateStart.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
