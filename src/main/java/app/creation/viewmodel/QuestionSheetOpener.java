/*
 * Shows an EditQuestionViewModel in the activity's bottom sheet with fullHeight turned off. The
 * fragment's viewModel field is assigned before showFragmentInSheet, and bottomSheet must already
 * be initialised or a Kotlin uninitialized-property exception is thrown.
 */
package app.creation.viewmodel;

import app.creation.settings.EditQuestionFragment;
import app.creation.settings.EditQuestionViewModel;
import app.creation.ui.AdSheetActivity;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionSheetOpener extends Lambda implements Function1 {
    public final CreateGameActivity activity;

    public QuestionSheetOpener(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        EditQuestionViewModel editQuestionViewModel = (EditQuestionViewModel)object;
        Intrinsics.checkNotNullParameter(editQuestionViewModel, "vm");
        AdSheetActivity adSheetActivity = this.activity;
        if (adSheetActivity.bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
        }
        // Without this reset, a question opened after an option picker would keep the true value
        // that OptionSheetOpener left on the sheet.
        adSheetActivity.bottomSheet.fullHeight = false;
        EditQuestionFragment editQuestionFragment = new EditQuestionFragment();
        editQuestionFragment.viewModel = editQuestionViewModel;
        adSheetActivity.showFragmentInSheet(editQuestionFragment);
        return Unit.INSTANCE;
    }
}
