/*
 * A dialog click listener that reacts to no button: both switch branches are empty, so a press
 * changes no state here.
 */
package app.creation.viewmodel;

import android.content.DialogInterface;

/**
 * Listener for dialog buttons that only close the dialog; any kind other than 0 takes the default
 * branch.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * Set once at construction and never changed; it only picks a switch branch, and neither
     * branch does anything.
     */
    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do beyond letting the dialog close
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
            }
        }
    }
}
