/*
 * Routes a chat screen's button clicks by a mode fixed at construction. Mode 0 asks the fragment
 * to send its message. Every other mode builds and shows a dialog listing the display names of the
 * room's members. Those names are read from the fragment's view model each time the button is
 * clicked.
 */
package app.messenger.chat;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.messenger.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

/** Mode 0 sends a message; any other mode shows the participants dialog. */
public final class ChatButtonClickListener implements View.OnClickListener {
  public final ChatFragment   fragment;
  /**
   * Only 0 is treated specially, so any other value, negative ones included, opens the
   * participants dialog.
   */
  public final int mode;

  /** Creates a new instance. */
  public ChatButtonClickListener(ChatFragment fragment, int mode) {
    super();
    this.fragment = fragment;
    this.mode     = mode;
  }

  @Override
  public final void onClick(View view) {
    switch(mode) {
      case 0: {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment,"this$0");
        chatFragment.sendMessage();
        return;
      }

      default: {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // Wrapping the fragment's context in the custom dialog style themes this dialog without
        // changing the fragment's own theme.
        ContextThemeWrapper context = new ContextThemeWrapper(chatFragment.getContext(),
                R.style.AlertDialogCustom);
        var builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.participants);
        DismissDialogListener dismissListener = new DismissDialogListener();
        // The title, the members' names and an OK button that just dismisses the dialog.
        builder.setItems(chatFragment.viewModel.room.members.values().stream().map(player -> player.displayName).toArray(String[]::new), null);
        builder.setPositiveButton(android.R.string.ok, dismissListener);
        var dialog = builder.create();
        dialog.show();
        return;
      }
    }
  }
}
