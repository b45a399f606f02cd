/*
 * Thirty seconds after start, stops the owning question fragment's media player if it has one. The
 * tick interval equals the duration, so onTick has no work to do.
 */
package app.play;

import android.media.MediaPlayer;
import android.os.CountDownTimer;

public final class StopSoundTimer extends CountDownTimer {
    public final QuestionFragment owner;

    public StopSoundTimer(QuestionFragment owner) {
        super(30000L, 30000L);
        this.owner = owner;
    }

    @Override
    public final void onFinish() {
        MediaPlayer mediaPlayer = this.owner.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
