/*
 * Follow-up that CloseLicensesAction gives to HomeActivity.postAction; invoke only returns Unit,
 * so the posted action has no effect of its own.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AfterLicensesClose extends Lambda implements Function0 {
    public static final AfterLicensesClose instance = new AfterLicensesClose();

    public AfterLicensesClose() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
