package app.creation.settings;

import functions.Callback0;
import kotlin.Unit;
import support.FunctionLambda;

/**
 * No-argument callback that saves the owner's explanation and returns Unit.
 */
public final class ShowHintAction extends FunctionLambda implements Callback0 {

    public final EditQuestionFragment owner;

    public ShowHintAction(EditQuestionFragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        owner.saveExplanation();
        return Unit.INSTANCE;
    }
}
