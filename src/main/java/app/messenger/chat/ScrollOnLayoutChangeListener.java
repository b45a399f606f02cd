package app.messenger.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.ui.messenger.ChatFragment;

import databinding.ChatBinding;

import kotlin.jvm.internal.Intrinsics;

/** Posts a task to the chat list whenever the layout's bottom edge moves up. */
public final class ScrollOnLayoutChangeListener implements View.OnLayoutChangeListener {
  public final ChatFragment fragment;

  /** Creates a new instance. */
  public ScrollOnLayoutChangeListener(ChatFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ChatFragment chatFragment = this.fragment;
    Intrinsics.checkNotNullParameter(chatFragment, "this$0");
    Intrinsics.checkNotNullParameter(view, "view");
    // bottom is the new bottom and oldBottom the old one, so this fires only when the bottom edge moves up,
    // e.g. from 1800 to 1100. Posting runs the task after this layout pass.
    if (bottom < oldBottom) {
      ChatBinding chatBinding = chatFragment.getBinding();
      Intrinsics.checkNotNull(chatBinding);
      ((RecyclerView) chatBinding.chatRecyclerView).postDelayed(new ScrollToLastMessage(chatFragment), 0L);
    }
  }
}
