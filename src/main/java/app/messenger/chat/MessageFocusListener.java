/*
 * Posts one ScrollToLastMessage on the field's handler 500 ms after the field gains focus. Losing
 * focus schedules nothing, and each new focus gain posts another scroll.
 */
package app.messenger.chat;

import android.view.View;

import fr.ralbevia.quizfactory.ui.messenger.ChatFragment;

/** When the message field gets the focus, the keyboard comes up: the chat shows its last message. */
public final class MessageFocusListener implements View.OnFocusChangeListener {
  public final ChatFragment fragment;

  public MessageFocusListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      view.postDelayed(new ScrollToLastMessage(fragment), 500L);
    }
  }
}
