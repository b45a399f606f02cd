package app.messenger.chat;

import android.content.DialogInterface;

/** A simple click listener that just dismisses a dialog. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
