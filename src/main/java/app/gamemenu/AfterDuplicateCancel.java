/*
 * DuplicateCancelAction hands this instance to onCloseSheet as the step that follows the close;
 * its invoke only returns Unit, so nothing else happens after the cancel.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when run.
public final class AfterDuplicateCancel extends Lambda implements Function0 {
    /**
     * Shared instance; the class holds no state, so one suffices.
     */
    public static final AfterDuplicateCancel INSTANCE = new AfterDuplicateCancel();

    public AfterDuplicateCancel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
