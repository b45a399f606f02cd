/*
 * No-argument callback bound to an EditQuestionFragment. On each invoke it reads the fragment's
 * bottomSheet, collapses it through dismissSheet and then passes the fragment to
 * Strings.hideKeyboard. The sheet is read at call time, so a sheet assigned after this action was
 * built is still the one that gets closed.
 */
package app.creation.settings;

import app.i18n.Strings;
import app.creation.ui.BaseFragment;
import app.creation.ui.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the host's bottom sheet, then refreshes the host's strings. If bottomSheet was never
 * assigned, nothing is closed and UninitializedPropertyAccessException is thrown.
 */
public final class DismissSheetAndKeyboardAction extends Lambda implements Function0 {
    public final EditQuestionFragment host;

    public DismissSheetAndKeyboardAction(EditQuestionFragment owner) {
        super(0);
        this.host = owner;
    }

    @Override
    public final Object invoke() {
        EditQuestionFragment host = this.host;
        BottomSheet bottomSheet = host.bottomSheet;
        // bottomSheet behaves like a lateinit property: when it is unset, control goes to the
        // throw below.
        if (bottomSheet != null) {
            host.dismissSheet(bottomSheet);
            Strings.hideKeyboard(host);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
        // This line is never reached, because the call above always throws; it only lets the
        // method end without returning a value.
        throw null;
    }
}
