/*
 * Shows a SelectOptionViewModel in the activity's bottom sheet at full height. The fullHeight flag
 * is set before showing, and the fragment's viewModel field is assigned before showFragmentInSheet
 * so it is in place when the fragment is displayed. bottomSheet must already be initialised.
 */
package app.creation.viewmodel;

import app.creation.settings.SelectOptionFragment;
import app.creation.settings.SelectOptionViewModel;
import app.creation.ui.AdSheetActivity;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionSheetOpener extends Lambda implements Function1 {
    public final CreateGameActivity activity;

    public OptionSheetOpener(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        SelectOptionViewModel selectOptionViewModel = (SelectOptionViewModel)object;
        Intrinsics.checkNotNullParameter(selectOptionViewModel, "vm");
        AdSheetActivity adSheetActivity = this.activity;
        // A null bottomSheet throws UninitializedPropertyAccessException here rather than a
        // NullPointerException on the next line.
        if (adSheetActivity.bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
        }
        // fullHeight is a field on the shared sheet that keeps its last value, so each opener sets
        // it explicitly before showing.
        adSheetActivity.bottomSheet.fullHeight = true;
        SelectOptionFragment selectOptionFragment = new SelectOptionFragment();
        selectOptionFragment.viewModel = selectOptionViewModel;
        adSheetActivity.showFragmentInSheet(selectOptionFragment);
        return Unit.INSTANCE;
    }
}
