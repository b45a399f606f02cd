/*
 * Dialog button listener whose action is chosen by kind. Kind 0 treats target as a
 * CreateGameActivity and runs confirmQuit on it; any other kind treats target as a PlayFragment
 * and finishes that fragment's activity. The which argument is never read, so every button of the
 * dialog does the same thing.
 */
package app.creation.viewmodel;

import android.content.DialogInterface;

import app.play.PlayFragment;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                CreateGameActivity.confirmQuit((CreateGameActivity)this.target);
                break;
            }
            default: {
                PlayFragment playFragment = (PlayFragment)this.target;
                Intrinsics.checkNotNullParameter(playFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                playFragment.requireActivity().finish();
            }
        }
    }
}
