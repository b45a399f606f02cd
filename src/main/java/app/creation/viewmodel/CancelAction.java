/*
 * Stateless Function0 that only returns Unit; AuthorDismissAction passes its shared instance
 * through onSheetRequested as an empty follow-up.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelAction extends Lambda implements Function0 {
    public static final CancelAction instance = new CancelAction();

    public CancelAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
