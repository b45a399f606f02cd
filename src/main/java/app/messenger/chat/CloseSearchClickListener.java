/*
 * Reads the fragment's adapter selection and room id at click time. A cancel, a missing adapter or
 * an empty selection only pops the back stack.
 */
package app.messenger.chat;

import android.view.View;

import app.listener.RoomRepository;

/**
 * Closes the player search, back to the chat. On confirm the picked players first join the room.
 */
public final class CloseSearchClickListener implements View.OnClickListener {
  public final PlayerSearchFragment fragment;
  public final boolean confirm;

  public CloseSearchClickListener(PlayerSearchFragment fragment, boolean confirm) {
    this.fragment = fragment;
    this.confirm  = confirm;
  }

  @Override
  public final void onClick(View view) {
    if (confirm && fragment.adapter != null && !fragment.adapter.selected.isEmpty()) {
      // The selection is copied before it is handed over, and the add is not waited for: the
      // fragment is popped right after.
      new RoomRepository().addMembers(fragment.room.id, new java.util.ArrayList<>(fragment.adapter.selected));
    }
    fragment.getParentFragmentManager().popBackStack();
  }
}
