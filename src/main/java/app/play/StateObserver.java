/*
 * Reacts to each scoreLive update for the fragment's question by looking up the player's answer by
 * question id. An answer with an end date is passed to showQuestion. A started, unfinished answer
 * replaces any music, starts the countdown once and rebuilds the propositions from
 * shuffledPropositions. No answer, or one with neither start nor end date, changes nothing.
 */
package app.play;

import android.media.MediaPlayer;

import java.util.Map;

import model2.Score;
import model2.Answer;
import app.quiz.model.GameStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateObserver extends Lambda implements Function1 {
    public final QuestionFragment fragment;
    
    public StateObserver(QuestionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override 
    public Object invoke(Object obj) {
        Map<String, Answer> map;
        Answer myAnswer = null;
        Score score = (Score)obj;
        
        if (score != null && (map = score.answers) != null) {
            myAnswer = map.get(fragment.getViewModel().question.id);
        }
        
        if (myAnswer != null) {
            // The first branch covers answers that have not started or have already ended; only an
            // ended one leads to the correction.
            if (myAnswer.startDate == null || myAnswer.endDate != null) {
                if (myAnswer.endDate != null) {
                    fragment.showQuestion(myAnswer);
                }
            } else {
                // The question has started and is not answered yet
                MediaPlayer mediaPlayer = fragment.mediaPlayer;
                // Any earlier player is stopped and released before a new one replaces it.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    fragment.mediaPlayer = null;
                }
                
                // Music plays only outside DRIVEN games and only when the question has a music
                // path. A failure while preparing the player is printed and does not stop the
                // question.
                if (fragment.getViewModel().game.status != GameStatus.DRIVEN && fragment.getViewModel().question.musicPath != null) {
                    try {
                        fragment.mediaPlayer = new MediaPlayer();
                        fragment.mediaPlayer.setDataSource(fragment.getViewModel().question.musicPath);
                        fragment.mediaPlayer.prepare();
                        fragment.mediaPlayer.setVolume(1.0f, 1.0f);
                        fragment.mediaPlayer.setLooping(false);
                        fragment.mediaPlayer.start();
                        StopSoundTimer stopSoundTimer = new StopSoundTimer(fragment);
                        fragment.answerTimer = stopSoundTimer;
                        stopSoundTimer.start();
        
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (fragment.getViewModel().question.time > 0) {
                    long millis = fragment.getViewModel().question.time * 1000;
                    // The countdown is created only while none exists, so later score updates do
                    // not restart it.
                    if (fragment.countDownTimer == null) {
                        QuestionTimer questionTimer = new QuestionTimer(millis, fragment, myAnswer);
                        fragment.countDownTimer = questionTimer;
                        questionTimer.start();
                    }
                }
                
                fragment.setupPropositions(fragment.getViewModel().shuffledPropositions);
                
                fragment.binding.answerCashEditText.requestFocus();
            }
        }
        
        // Function1 must return a value; Unit marks that there is none.
        return Unit.INSTANCE;
    }
}
