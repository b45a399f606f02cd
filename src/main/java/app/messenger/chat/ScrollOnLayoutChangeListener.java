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
  public final void onLayoutChange(View view, int cl, int ct, int cr, int cb, int ll, int lt, int lr, int lb) {
    int noFlag = 0x0;
    ChatFragment chatFragment = this.fragment;
    Intrinsics.checkNotNullParameter(chatFragment, "this$0");
    Intrinsics.checkNotNullParameter(view, "view");
    // cb is the new bottom and lb the old one, so this fires only when the bottom edge moves up,
    // e.g. from 1800 to 1100. Posting runs the task after this layout pass.
    if (cb < lb) {
      ChatBinding chatBinding = chatFragment.getBinding();
      Intrinsics.checkNotNull(chatBinding);
      ((RecyclerView) chatBinding.chatRecyclerView).postDelayed(new ScrollToLastMessage(chatFragment), 0L);
    }
  }
}
