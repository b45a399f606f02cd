package app.creation.settings;

import functions.Callback0;
import kotlin.Unit;
import support.FunctionLambda;
import app.i18n.Strings;

/**
 * Passes the owner to Strings.saveProgress. ShowQuestionSheetAction installs this as the sheet's
 * dismiss listener.
 */
public final class SaveProgressAction extends FunctionLambda implements Callback0 {

    public final EditQuestionFragment owner;

    public SaveProgressAction(EditQuestionFragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        Strings.saveProgress(owner);
        return Unit.INSTANCE;
    }
}
