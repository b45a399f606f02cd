/*
 * Adapts an EditQuestionFragment's saveQuestionText to Function0, so it can be stored and run
 * later as a plain callback.
 */
package app.creation.settings;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that saves the owner's question text and returns Unit.
 */
public final class QuestionTextFocusLostAction extends Lambda implements Function0 {

    public final EditQuestionFragment owner;

    public QuestionTextFocusLostAction(EditQuestionFragment fragment) {
        super(0);
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        owner.saveQuestionText();
        return Unit.INSTANCE;
    }
}
