/*
 * Stateless Function0 that DeleteGameAction passes to onCloseSheet right after starting the
 * delete. Its invoke only returns Unit, so no further step follows the close.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that does nothing; one shared instance, run once the delete popup is closed.
 */
public final class DeleteDoneAction extends Lambda implements Function0 {
    public static final DeleteDoneAction INSTANCE = new DeleteDoneAction();

    public DeleteDoneAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
