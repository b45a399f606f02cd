/*
 * Runs the given callback each time the watched view loses focus; gaining focus does nothing.
 */
package app.i18n;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FocusLostListener implements View.OnFocusChangeListener {
    public final Function0 lostFocus;

    public FocusLostListener(final Function0 lostFocus) {
        this.lostFocus = lostFocus;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Function0 lostFocus = this.lostFocus;
        if (!hasFocus) {
            lostFocus.invoke();
        }
    }
}
