/*
 * Counts down for the given number of milliseconds with a 50 ms tick. Each tick passes the current
 * time to the owner's updateTimerProgress, and the finish calls showQuestion with the same answer.
 */
package app.play;

import android.os.CountDownTimer;

import java.util.Date;

import model2.Answer;

public final class QuestionTimer extends CountDownTimer {
    public final QuestionFragment owner;
    public final Answer answer;

    public QuestionTimer(long time, QuestionFragment owner, Answer answer) {
        super(time, 50L);
        this.owner = owner;
        this.answer = answer;
    }

    @Override
    public final void onFinish() {
        this.owner.showQuestion(this.answer);
    }

    @Override
    public final void onTick(long millis) {
        Date date = new Date();
        this.owner.updateTimerProgress(this.answer, date);
    }
}
