package app.gamemenu;

import pe.Unit;
import functions.Function0;
import support.FunctionLambda;

/**
 * Action that does nothing; one shared instance, passed as a no-op follow-up.
 */
public final class PassiveAction extends FunctionLambda implements Function0 {
    public static final PassiveAction INSTANCE = new PassiveAction();

    public PassiveAction() {
        super(0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
