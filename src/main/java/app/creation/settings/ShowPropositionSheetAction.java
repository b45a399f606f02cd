/*
 * Function1 that opens the proposition editor. It builds a new EditPropositionFragment, gives it
 * the view model directly, and shows it through the owner's showSheet using the activity's support
 * FragmentManager. Its argument type matches what EditQuestionViewModel.openProposition passes to
 * onPropositionOpened.
 */
package app.creation.settings;

import androidx.fragment.app.FragmentManager;

import app.creation.ui.BottomSheet;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callback. Given an EditPropositionViewModel, it shows an EditPropositionFragment for it in
 * the owner's bottom sheet.
 */
public final class ShowPropositionSheetAction extends Lambda implements Function1 {

    public final EditQuestionFragment owner;

    public ShowPropositionSheetAction(EditQuestionFragment fragment) {
        super(1);
        owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Any other argument type throws ClassCastException here.
        EditPropositionViewModel vm = (EditPropositionViewModel) value;
        // This runs after the cast, and null passes a cast, so a null argument is caught here
        // instead.
        Intrinsics.checkNotNullParameter(vm, "vm");
        EditPropositionFragment fragment = new EditPropositionFragment();
        // The view model is set before the fragment is added, so it is already in place when the
        // fragment's view is created.
        fragment.viewModel = vm;

        EditQuestionFragment questionFragment = owner;
        BottomSheet bottomSheet = questionFragment.bottomSheet;
        // bottomSheet behaves like a lateinit property: when it is unset, this throws
        // UninitializedPropertyAccessException and nothing is shown.
        if (bottomSheet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
            throw null;
        } else {
            // The dismiss listener is set before showing, so closing the sheet runs
            // HideKeyboardAction. It replaces any earlier listener.
            bottomSheet.onDismissListener = new HideKeyboardAction(questionFragment);
            // requireActivity() throws IllegalStateException if the fragment is not attached.
            FragmentManager fragmentManager = questionFragment.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
            // showSheet adds the fragment only if it is not yet added and then expands the sheet;
            // because the fragment is new on every call, each call adds one.
            questionFragment.showSheet(fragmentManager, bottomSheet, fragment);
            return Unit.INSTANCE;
        }
    }
}
