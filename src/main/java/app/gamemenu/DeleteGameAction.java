/*
 * Takes the text confirmed in the delete popup, starts DeleteGameCoroutine for the stored game in
 * the view model's scope, and then asks onCloseSheet to close with DeleteDoneAction as the
 * follow-up. Deletion runs in the background, so the sheet may close before the repository call
 * ends, and the launched job is not kept here.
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

/**
 * Confirm handler of the delete popup built by GameMenuAction.
 */
public final class DeleteGameAction extends Lambda implements Function1 {
    /**
     * The game chosen when the popup was built; this game is deleted whatever text was entered.
     */
    public final Game game;
    public final HomeViewModel viewModel;

    public DeleteGameAction(Game game, HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
        this.game = game;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        // The entered text must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter((String) it, "it");
        HomeViewModel viewModel = this.viewModel;
        // Launched in viewModelScope, so clearing the view model cancels a delete that is still in
        // flight.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new DeleteGameCoroutine(viewModel, this.game).invoke(cont));
        // Sent right after launching, without waiting for the coroutine.
        Function1 onCloseSheet = viewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(DeleteDoneAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
