package app.gamemenu;

import pe.Unit;
import functions.Function0;
import support.FunctionLambda;

/**
 * Runs the wrapped action, if any; a null action is allowed.
 */
public final class DismissAction extends FunctionLambda implements Function0 {
    public final Function0<Unit> $onDone;

    public DismissAction(Function0<Unit> onDone) {
        super(0);
        this.$onDone = onDone;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Function0<Unit> it = this.$onDone;
        if (it != null) {
            it.invoke();
        }
        return Unit.INSTANCE;
    }
}
