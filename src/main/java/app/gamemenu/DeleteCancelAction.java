package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cancel handler of the delete popup. It hands a no-op to onAfterAction.
 */
public final class DeleteCancelAction extends Lambda implements Function0 {
    public final HomeViewModel this$0;

    public DeleteCancelAction(HomeViewModel viewModel) {
        super(0);
        this.this$0 = viewModel;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Function1 function1 = this.this$0.onAfterAction;
        // Without a registered listener, nothing happens.
        if (function1 != null) {
            function1.invoke(NoOpAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
