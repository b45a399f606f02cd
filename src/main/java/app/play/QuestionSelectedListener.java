/*
 * One-argument callback given to question pages: it takes a Question and asks the view model to
 * move the pager to that question's page by id.
 */
package app.play;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import model2.Question;
import kotlin.Unit;

public final class QuestionSelectedListener extends Lambda implements Function1 {
    public final PlayViewModel viewModel;

    public QuestionSelectedListener(PlayViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Question question = (Question) obj;
        viewModel.setPageIndexForQuestionId(question.id);
        return Unit.INSTANCE;
    }
}
