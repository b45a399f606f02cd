/*
 * Wraps a no-argument callback that closes the owning EditQuestionFragment's bottom sheet. If the
 * sheet was never assigned, invoke throws an uninitialized-property exception; otherwise it hands
 * the sheet to dismissSheet and returns Unit.
 */
package app.creation.settings;

import app.creation.ui.BaseFragment;
import app.creation.ui.BottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DismissSheetAction extends Lambda implements Function0 {

    public final EditQuestionFragment owner;

    public DismissSheetAction(EditQuestionFragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        BottomSheet bottomSheet = owner.bottomSheet;
        if (bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        }
        owner.dismissSheet(bottomSheet);
        return Unit.INSTANCE;
    }
}
