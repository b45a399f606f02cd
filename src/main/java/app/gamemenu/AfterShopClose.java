/*
 * Follow-up that CloseShopAction hands to HomeActivity.postAction; invoke only returns Unit, so
 * the posted step does nothing.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AfterShopClose extends Lambda implements Function0 {
    public static final AfterShopClose instance = new AfterShopClose();

    public AfterShopClose() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
