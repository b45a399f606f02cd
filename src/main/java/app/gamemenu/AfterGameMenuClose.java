/*
 * Stateless follow-up that CloseGameMenuAction sends through onCloseSheet; invoke returns Unit
 * with no other effect, and the shared instance field is reused.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AfterGameMenuClose extends Lambda implements Function0 {
    public static final AfterGameMenuClose instance = new AfterGameMenuClose();

    public AfterGameMenuClose() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
