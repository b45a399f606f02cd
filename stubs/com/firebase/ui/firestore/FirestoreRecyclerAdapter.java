// Stand-in for FirebaseUI's FirestoreRecyclerAdapter: a RecyclerView adapter over the live result of a Firestore query.
package com.firebase.ui.firestore;

import android.util.Log;
import androidx.recyclerview.widget.RecyclerView;
import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
    implements ChangeEventListener {
  private final ObservableSnapshotArray<T> snapshots;

  /**
   * Unlike FirebaseUI, no lifecycle owner is read here, so listening starts and stops only through
   * startListening and stopListening.
   */
  public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
    snapshots = options.getSnapshots();
  }

  public void startListening() {
    if (!snapshots.isListening(this)) snapshots.addChangeEventListener(this);
  }

  public void stopListening() {
    snapshots.removeChangeEventListener(this);
    notifyDataSetChanged();
  }

  public T getItem(int position) {
    return snapshots.get(position);
  }

  @Override
  public int getItemCount() {
    return snapshots.isListening(this) ? snapshots.size() : 0;
  }

  @Override
  public void onChildChanged(ChangeEventType type, DocumentSnapshot snapshot, int newIndex, int oldIndex) {
    switch (type) {
      case ADDED: notifyItemInserted(newIndex); break;
      case CHANGED: notifyItemChanged(newIndex); break;
      case REMOVED: notifyItemRemoved(oldIndex); break;
      case MOVED: notifyItemMoved(oldIndex, newIndex); break;
    }
  }

  @Override
  public void onDataChanged() {}

  @Override
  public void onError(FirebaseFirestoreException e) {
    Log.w("FirestoreRecyclerAdapter", "onError", e);
  }

  @Override
  public void onBindViewHolder(VH holder, int position) {
    onBindViewHolder(holder, position, getItem(position));
  }

  protected abstract void onBindViewHolder(VH holder, int position, T model);
}
