/*
 * A Kotlin function object that takes an EditQuestionViewModel and opens an EditQuestionFragment
 * bound to it. It shows the fragment through the host's showSheet and bottomSheetController, using
 * the activity's fragment manager.
 */
package app.creation.settings;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowSheetAction extends Lambda<Unit> implements Function1<EditQuestionViewModel, Unit> {

    public final EditQuestionsFragment fragment;

    public ShowSheetAction(EditQuestionsFragment fragment) {
        // The argument 1 is the lambda's arity, matching Function1's single parameter.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(EditQuestionViewModel viewModel) {
        var sheet = new EditQuestionFragment();
        sheet.viewModel = viewModel;

        // requireActivity throws IllegalStateException if the host fragment is no longer attached
        // when this runs.
        var activity = fragment.requireActivity();
        var fragmentManager = activity.getSupportFragmentManager();
        fragment.showSheet(
                fragmentManager,
                fragment.bottomSheetController,
                sheet
        );

        return Unit.INSTANCE;
    }
}
