package app.play;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * When action is 0 this hides the overlay. Any other value runs the view model's onNext
 * callback if one is set, and otherwise does nothing.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int action;

    public final QuestionFragment owner;

    public DismissClickListener(QuestionFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            Function0<Unit> next = this.owner.getViewModel().onNext;
            if (next != null) {
                next.invoke();
                return;
            }
            return;
        }
        this.owner.binding.fullscreenImageView.setVisibility(View.GONE);
    }

}
