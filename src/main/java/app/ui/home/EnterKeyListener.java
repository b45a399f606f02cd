/*
 * Enter key-down events and every other key return false, so they fall through to the view's own
 * handling.
 */
package app.ui.home;

import android.view.KeyEvent;
import android.view.View;

/**
 * Consumes only the Enter key release.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP;
    }
}
