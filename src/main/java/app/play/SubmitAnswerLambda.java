/*
 * Runs as a two-state suspend lambda. It stamps the answer's end date, reads the current score
 * from scoreLive and, for an interactive state that has a score, sends both to
 * scoreRepository.submitAnswer. The score that comes back, either at once or on resume, is
 * published to scoreLive, so observers see the stored version. With no score, or with a
 * non-interactive state, the score that was read is set back unchanged. The sound is then picked
 * from the answer's points on every path that does not throw.
 */
package app.play;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model2.Answer;
import model2.Question;
import model2.Score;

/**
 * Coroutine body of QuestionState.submitAnswer: ends the answer, stores it under answers.<qid> of
 * the score and plays the success or fail sound. A question state that is not interactive (a TEST
 * session, a question opened from a score sheet) stores nothing and only republishes its score.
 */
public final class SubmitAnswerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Answer answer;
    public final QuestionState viewModel;
    public final Question question;
    public int label;

    public SubmitAnswerLambda(Answer answer, QuestionState viewModel, Question question, Continuation<? super SubmitAnswerLambda> continuation) {
        super(2, (Continuation) continuation);
        this.answer = answer;
        this.viewModel = viewModel;
        this.question = question;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SubmitAnswerLambda(this.answer, this.viewModel, this.question, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SubmitAnswerLambda) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object stored;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                answer.endDate = new Date();
                Score score = viewModel.scoreLive.getValue();
                if (score == null || !viewModel.interactive) {
                    stored = score;
                    break;
                }
                this.label = 1;
                // submitAnswer returns either the stored score or the suspend marker. label is
                // already 1, so a resume enters case 1 with the score as its result.
                stored = viewModel.scoreRepository.submitAnswer(score, answer, this);
                if (stored == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // On resume the result is the score that submitAnswer produced. A failed store has
                // already been rethrown by throwOnFailure, which skips both the publish and the
                // sound.
                stored = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null here means scoreLive held no score or the repository returned null, and scoreLive
        // is then left as it is.
        if (stored != null) {
            viewModel.scoreLive.setValue((Score) stored);
        }
        // onSuccess carries PlayViewModel's onSuccessCallback (the success sound) and onFail its
        // onFailCallback (the fail sound).
        Function0<Unit> sound = answer.totalPoints() > 0 ? viewModel.onSuccess : viewModel.onFail;
        if (sound != null) {
            sound.invoke();
        }
        return Unit.INSTANCE;
    }
}
