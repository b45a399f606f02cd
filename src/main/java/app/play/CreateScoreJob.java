/*
 * Runs as a two-state suspend lambda. The first pass asks answerStore.createScore to store the
 * score and returns the suspend marker if that call suspends, and the coroutine machinery later
 * re-enters invokeSuspend with the outcome. nextQuestion runs only once the store has finished, so
 * the pager never moves on before the score is stored.
 */
package app.play;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model2.Score;

/**
 * Coroutine body of the start page: stores the new score in qf_scores, then moves one page forward.
 * The score listener of PlayViewModel brings the stored score back into stateLiveData.
 */
public final class CreateScoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayViewModel viewModel;
    public final Score score;
    public int label;

    public CreateScoreJob(PlayViewModel viewModel, Score score, Continuation<? super CreateScoreJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.score = score;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreateScoreJob(this.viewModel, this.score, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each start gets a fresh copy from create, so label begins at 0 every time the lambda is
        // launched.
        return ((CreateScoreJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume lands in case 1 rather than storing the
                // score a second time.
                this.label = 1;
                if (viewModel.answerStore.createScore(score, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed store is rethrown here, which skips nextQuestion.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        viewModel.nextQuestion();
        return Unit.INSTANCE;
    }
}
