package app.messenger.chat;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AlertController;

import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.messenger.ChatFragment;

import ye.k_2;

/** Mode 0 sends a message; any other mode shows the participants dialog. */
public final class ChatButtonClickListener implements View.OnClickListener {
  public final ChatFragment   fragment;
  public final int mode;

  /** Creates a new instance. */
  public ChatButtonClickListener(ChatFragment fragment, int mode) {
    super();
    this.fragment = fragment;
    this.mode     = mode;
  }

  @Override
  public final void onClick(View view) {
    // The mode is fixed at construction. 0 sends the message, and every other value opens the
    // participants dialog.
    switch(mode) {
      case 0: {
        int noFlag = 0x0;
        ChatFragment chatFragment = this.fragment;
        k_2.e(chatFragment,"this$0");
        chatFragment.sendMessage();
        return;
      }

      default: {
        int noFlag = 0x0;
        ChatFragment chatFragment = this.fragment;
        k_2.e(chatFragment, "this$0");
        // Wrapping the fragment's context with AlertDialogCustom makes the dialog take that style.
        ContextThemeWrapper context = new ContextThemeWrapper(chatFragment.getContext(),
                R.style.AlertDialogCustom);
        var builder = new androidx.appcompat.app.b_2.a_2(context);
        AlertController.b_2 params = builder.a;
        params.d = params.a.getText(R.string.participants);
        DismissDialogListener dismissListener = new DismissDialogListener();
        // Only a title and an OK button are set, and OK just dismisses the dialog.
        params.g = params.a.getText(android.R.string.ok);
        params.h = dismissListener;
        var dialog = builder.a();
        dialog.show();
        return;
      }
    }
  }
}
