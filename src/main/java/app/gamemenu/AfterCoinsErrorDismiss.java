/*
 * CoinsErrorDismissAction passes this instance to onCloseSheet as the step to run once the sheet
 * has closed; since invoke only returns Unit, closing has no further effect.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when run.
public final class AfterCoinsErrorDismiss extends Lambda implements Function0 {
    /**
     * Shared instance; the class holds no state, so one suffices.
     */
    public static final AfterCoinsErrorDismiss INSTANCE = new AfterCoinsErrorDismiss();

    public AfterCoinsErrorDismiss() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
