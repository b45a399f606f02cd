/*
 * Writes the load outcome straight into the activity's interstitialAd field. The callback holds
 * the activity itself, so the activity stays reachable until the load answers.
 */
package app.play;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import fr.ralbevia.quizfactory.ui.play.PlayActivity;

/**
 * Keeps the loaded interstitial on the play screen, which shows it when the game ends. A failed
 * load leaves none.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final PlayActivity activity;

    public InterstitialLoadCallback(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Clearing on failure also drops any ad kept from an earlier load, so the field never
        // holds an older ad after a failed load.
        activity.interstitialAd = null;
    }
}
