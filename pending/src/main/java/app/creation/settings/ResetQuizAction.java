package app.creation.settings;

import functions.Callback0;
import kotlin.Unit;
import support.FunctionLambda;

/**
 * No-argument callback that saves the owner's question text and returns Unit.
 */
public final class ResetQuizAction extends FunctionLambda implements Callback0 {

    public final EditQuestionFragment owner;

    public ResetQuizAction(EditQuestionFragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        owner.saveQuestionText();
        return Unit.INSTANCE;
    }
}
