package fr.ralbevia.quizfactory.ui.drive;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Adapts a possibly null Callback0 into a zero-argument function that always returns Unit.
 */
public final class UnitCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallback(Function0<Unit> callback0) {
        super(0);
        this.callback = callback0;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> callback0 = this.callback;
        // A null callback is skipped, so callers may pass none.
        if (callback0 != null) {
            callback0.invoke();
        }
        return Unit.INSTANCE;
    }
}
