package app.creation.settings;

import app.creation.ui.BaseFragment;
import app.creation.ui.BottomSheet;
import functions.Callback0;
import kotlin.Unit;
import support.FunctionLambda;
import support.Intrinsics;

/**
 * No-argument callback that closes the owner's bottom sheet and returns Unit.
 */
public final class DismissSheetAction extends FunctionLambda implements Callback0 {

    public final EditQuestionFragment owner;

    public DismissSheetAction(EditQuestionFragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        EditQuestionFragment editQuestionFragment = owner;
        BottomSheet bottomSheet = owner.bottomSheet;
        // bottomSheet must be assigned before this runs; otherwise an uninitialized-property
        // exception is thrown.
        if (bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        }
        BaseFragment.dismissSheet(editQuestionFragment, bottomSheet);
        return Unit.INSTANCE;
    }
}
