/*
 * Reads the item count when it runs, not when it is posted, so messages added during the delay are
 * included. With 12 messages it scrolls to position 11, and an empty list is left alone.
 */
package app.messenger.chat;

import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.ui.messenger.ChatFragment;

/** Scrolls the chat to its last message, if the view is still there. */
public final class ScrollToLastMessage implements Runnable {
  public final ChatFragment fragment;

  public ScrollToLastMessage(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // The runnable can outlive the fragment's view, so getBinding is read only while a view
    // exists.
    if (fragment.getView() == null) {
      return;
    }
    RecyclerView list = fragment.getBinding().chatRecyclerView;
    RecyclerView.Adapter<?> adapter = list.getAdapter();
    if (adapter != null && adapter.getItemCount() > 0) {
      list.scrollToPosition(adapter.getItemCount() - 1);
    }
  }
}
