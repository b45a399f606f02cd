/*
 * Sheet-closing callback for HomeActivity. The received follow-up is wrapped in a DismissAction
 * and given to hideBottomSheet, and then hideKeyboard is called within the same invoke. Unit is
 * returned whether or not a follow-up was given.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Closes the bottom sheet, then runs the given action as it dismisses.
 */
public final class HideSheetAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HideSheetAction(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object action) {
        HomeActivity homeActivity = this.activity;
        // The argument must be a Function0 or null; other types throw ClassCastException.
        homeActivity.hideBottomSheet(new DismissAction((Function0) action));
        // Called as soon as hideBottomSheet returns, not when the DismissAction later runs.
        homeActivity.hideKeyboard();
        return Unit.INSTANCE;
    }
}
