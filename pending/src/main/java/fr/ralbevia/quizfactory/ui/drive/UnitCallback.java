package fr.ralbevia.quizfactory.ui.drive;

import pe.Unit;

import functions.Callback0;

import support.FunctionLambda;

/**
 * Adapts a possibly null Callback0 into a zero-argument function that always returns Unit.
 */
public final class UnitCallback extends FunctionLambda implements Callback0 {
    public final Callback0<Unit> callback;

    public UnitCallback(Callback0<Unit> callback0) {
        super(0);
        this.callback = callback0;
    }

    @Override
    public final Object invoke() {
        Callback0<Unit> callback0 = this.callback;
        // A null callback is skipped, so callers may pass none.
        if (callback0 != null) {
            callback0.invoke();
        }
        return Unit.INSTANCE;
    }
}
