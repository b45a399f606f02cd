/*
 * Stateless Function0 that only returns Unit; LanguageSelectedHandler passes its shared instance
 * through onSheetRequested as the follow-up after a language change.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public static final DismissAction instance = new DismissAction();

    public DismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
