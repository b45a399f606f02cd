package app.gamemenu;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        int marker = HomeActivity.COMPANION_MARKER;
    }
}
