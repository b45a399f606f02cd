/*
 * Stateless Function0 that only returns Unit; ThemeSelectedHandler passes its shared instance
 * through onSheetRequested as the follow-up after a theme change.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda implements Function0 {
    public static final ClearAction instance = new ClearAction();

    public ClearAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
