package fr.ralbevia.quizfactory.ui.drive;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Adapts a possibly null Function0 into a zero-argument function that always returns Unit.
 */
public final class UnitCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback = this.callback;
        // A null callback is skipped, so callers may pass none.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
