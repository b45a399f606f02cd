/*
 * Action 0 makes the owning question fragment's full-screen image visible, and any other action
 * calls updateAnswers. DismissClickListener hides that same image when its action is 0.
 */
package app.play;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
    public final int action;

    public final QuestionFragment owner;

    public VisibilityClickListener(QuestionFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            this.owner.updateAnswers();
            return;
        }
        this.owner.binding.fullscreenImageView.setVisibility(View.VISIBLE);
    }
}
