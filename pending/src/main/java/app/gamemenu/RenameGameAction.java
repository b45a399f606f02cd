package app.gamemenu;

import pe.Unit;
import functions.Function1;
import launcher.CoroutineLauncher;
import lifecycle.CoroutineScopes;
import model2.Game;
import support.FunctionLambda;
import support.Intrinsics;

/**
 * Confirm handler of the delete popup built by GameMenuAction.
 */
public final class RenameGameAction extends FunctionLambda implements Function1 {
    public final Game $game;
    public final HomeViewModel this$0;

    public RenameGameAction(Game game, HomeViewModel viewModel) {
        super(1);
        this.this$0 = viewModel;
        this.$game = game;
    }

    @Override // functions.Function1
    public final Object invoke(Object it) {
        // The entered text must be non-null but is otherwise unused.
        Intrinsics.checkNotNullParameter((String) it, "it");
        HomeViewModel viewModel = this.this$0;
        CoroutineLauncher.launch(CoroutineScopes.getScope(viewModel), null, new CancelableDialog(viewModel, this.$game, null), 3);
        // Sent right after launching, without waiting for the coroutine.
        Function1 function1 = viewModel.onAfterAction;
        if (function1 != null) {
            function1.invoke(DeleteDoneAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
