/*
 * Sends the fragment's chat message when Enter is released; any other key or action is left for
 * the view to handle.
 */
package app.messenger.chat;

import android.view.KeyEvent;
import android.view.View;

import fr.ralbevia.quizfactory.ui.messenger.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

/** Handles Enter key to send a message. */
public final class EnterKeyListener implements View.OnKeyListener {
  public final ChatFragment fragment;

  /** Creates a new instance. */
  public EnterKeyListener(ChatFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final boolean onKey(View view, int keyCode, KeyEvent event) {
    ChatFragment chatFragment = this.fragment;
    Intrinsics.checkNotNullParameter(chatFragment, "this$0");
    // Matching only ACTION_UP sends once per press; the paired ACTION_DOWN returns false and
    // passes through.
    if (keyCode == KeyEvent.KEYCODE_ENTER
        && event.getAction() == KeyEvent.ACTION_UP) {
      chatFragment.sendMessage();
      return true;
    }
    return false;
  }
}
