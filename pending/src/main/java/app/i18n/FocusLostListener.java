package app.i18n;

import android.view.View;

public final class FocusLostListener implements View.OnFocusChangeListener {
    public final xe.a_2 lostFocus;

    public FocusLostListener(final xe.a_2 lostFocus) {
        this.lostFocus = lostFocus;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        xe.a_2 function0 = this.lostFocus;
        // Only losing focus runs the action; gaining focus does nothing.
        if (!hasFocus) {
            function0.d();
        }
    }
}
