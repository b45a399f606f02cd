/*
 * Zero-argument callback given to each question page; invoking it asks the captured PlayViewModel
 * to advance the pager by one page.
 */
package app.play;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NextQuestionAction extends Lambda implements Function0 {
    public final PlayViewModel viewModel;

    public NextQuestionAction(PlayViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.nextQuestion();
        return Unit.INSTANCE;
    }
}
