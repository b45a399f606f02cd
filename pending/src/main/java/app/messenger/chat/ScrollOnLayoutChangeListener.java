package app.messenger.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.ui.messenger.ChatFragment;

import i6.o_2;

import ye.k_2;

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
    k_2.e(chatFragment, "this$0");
    k_2.e(view, "view");
    // cb is the new bottom and lb the old one, so this fires only when the bottom edge moves up,
    // e.g. from 1800 to 1100. Posting runs the task after this layout pass.
    if (cb < lb) {
      o_2 chatBinding = chatFragment.binding;
      k_2.b(chatBinding);
      ((RecyclerView) chatBinding.d).postDelayed(new androidx.activity.b_2(chatFragment, 18), 0L);
    }
  }
}
