/*
 * A shared zero-argument Kotlin function with no state; invoking it does nothing and returns Unit,
 * and DraftGameAction hands it to onCloseSheet.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function0 {
    public static final DismissCallback instance = new DismissCallback();

    public DismissCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
