/*
 * Runs as a two-state suspend lambda started for one question state and one score. The first pass
 * returns at once when the score has no answers map or already holds the question's id, so
 * reopening a question never resets its start date. Otherwise it builds a fresh answer. A
 * non-interactive state writes that answer into the map itself and republishes the same score
 * object. An interactive state hands it to scoreRepository.addAnswer and may suspend there.
 */
package app.play;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model2.Answer;
import model2.Question;
import model2.Score;

/**
 * Coroutine body of QuestionFragment.onResume: the first time a question is shown, its answer is
 * started (start date now, no end date) under answers.<qid> of the score. The score observer then
 * starts the countdown, the music and the propositions. A question already in the score is left
 * as it is. A question state that is not interactive (a TEST session, a question opened from a
 * score sheet) stores nothing and only republishes its score.
 */
public final class ResumeScoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuestionState viewModel;
    public final Score score;
    public int label;

    public ResumeScoreJob(QuestionState viewModel, Score score, Continuation<? super ResumeScoreJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.score = score;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResumeScoreJob(this.viewModel, this.score, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResumeScoreJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Question question = viewModel.question;
                Map<String, Answer> answers = score.answers;
                // A null map is handled like an answered question: nothing is stored and nothing
                // is republished.
                if (answers == null || answers.containsKey(question.id)) {
                    return Unit.INSTANCE;
                }
                // Only the id and the start date are set here. The two lists start empty, and the
                // two other fields stay null.
                Answer answer = new Answer(question.id, null, new ArrayList<>(), new ArrayList<>(), new Date(), null);
                if (!viewModel.interactive) {
                    answers.put(question.id, answer);
                    // LiveData.setValue must run on the main thread, so this coroutine has to be
                    // launched there.
                    viewModel.scoreLive.setValue(score);
                    return Unit.INSTANCE;
                }
                // Set before the store call so a resume lands in case 1. On this path the score is
                // not republished, and a failed store is rethrown in case 1.
                this.label = 1;
                if (viewModel.scoreRepository.addAnswer(score, question, answer, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
