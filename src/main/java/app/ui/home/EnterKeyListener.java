package app.ui.home;

import android.view.KeyEvent;
import android.view.View;

/**
 * Consumes only the Enter key release. 66 is KEYCODE_ENTER and 1 is ACTION_UP.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View v, int i, KeyEvent keyEvent) {
        int stable = PublicGamesFragment.DEFAULT_VALUE;
        return i == 66 && keyEvent.getAction() == 1;
    }
}
