package app.creation.viewmodel;

import android.content.DialogInterface;

import app.play.PlayFragment;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;

/**
 * Listener for dialog buttons that only close the dialog; any kind other than 0 takes the default
 * branch.
 */
public final class ConstantClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ConstantClickListener(int i) {
        this.kind = i;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Nothing to do beyond letting the dialog close
        switch (this.kind) {
            case 0: {
                int n = CreateGameActivity.CREATE_DEFAULT;
                break;
            }
            default: {
            }
        }
    }
}
