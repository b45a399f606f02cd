/*
 * Follow-up that NewVersionCancelAction passes to onCloseSheet; invoke returns Unit and nothing
 * more, so no step follows the close.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AfterNewVersionCancel extends Lambda implements Function0 {
    public static final AfterNewVersionCancel instance = new AfterNewVersionCancel();

    public AfterNewVersionCancel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
