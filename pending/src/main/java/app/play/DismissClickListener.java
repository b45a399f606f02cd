package app.play;

import android.view.View;
import app.viewbinding.FragmentBinding;
import functions.Callback0;
import kotlin.Unit;

/**
 * When action is 0 this hides the overlay. Any other value runs the view model's onCorrect
 * callback if one is set, and otherwise does nothing.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int action;

    public final GameFragment owner;

    public DismissClickListener(GameFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            Callback0<Unit> kt = this.owner.getViewModel().onCorrect;
            if (kt != null) {
                kt.invoke();
                return;
            }
            return;
        }
        FragmentBinding kt2 = this.owner.binding;
        // 8 is View.GONE, so the overlay also stops taking layout space.
        int visibilityFlag = 8;
        kt2.overlay.setVisibility(visibilityFlag);
    }

}
