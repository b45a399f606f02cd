/*
 * Receives the end of ads library initialization and ignores the reported status, so completion
 * triggers nothing here.
 */
package app.gamemenu;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Per-adapter readiness in the status is not inspected.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus event) {
    }
}
