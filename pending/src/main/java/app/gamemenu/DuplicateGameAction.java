package app.gamemenu;

import pe.Unit;
import functions.Function1;
import launcher.CoroutineLauncher;
import lifecycle.CoroutineScopes;
import model2.Game;
import support.FunctionLambda;
import support.Intrinsics;

/**
 * Confirm handler of the duplicate popup; receives the new name.
 */
public final class DuplicateGameAction extends FunctionLambda implements Function1 {
    public final Game $game;
    public final HomeViewModel this$0;

    public DuplicateGameAction(Game game, HomeViewModel viewModel) {
        super(1);
        this.this$0 = viewModel;
        this.$game = game;
    }

    @Override // functions.Function1
    public final Object invoke(Object o) {
        String text = (String) o;
        // The entered name must be non-null.
        Intrinsics.checkNotNullParameter(text, "text");
        HomeViewModel viewModel = this.this$0;
        CoroutineLauncher.launch(CoroutineScopes.getScope(viewModel), null, new DuplicateGameCoroutine(viewModel, this.$game, text, null), 3);
        // Sent right after launching, not after the duplicate call finishes.
        Function1 function1 = viewModel.onAfterAction;
        if (function1 != null) {
            function1.invoke(NoOpAction3.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
