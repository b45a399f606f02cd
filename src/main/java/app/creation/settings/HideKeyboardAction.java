/*
 * Function0 wrapper around the keyboard-hiding call. It holds the fragment rather than a view, so
 * each invoke works on whatever state the fragment is in at that moment.
 */
package app.creation.settings;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.i18n.Strings;

/**
 * Passes the owner to Strings.hideKeyboard. ShowPropositionSheetAction installs this as the sheet's
 * dismiss listener.
 */
public final class HideKeyboardAction extends Lambda implements Function0 {

    public final EditQuestionFragment owner;

    public HideKeyboardAction(EditQuestionFragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        Strings.hideKeyboard(owner);
        return Unit.INSTANCE;
    }
}
