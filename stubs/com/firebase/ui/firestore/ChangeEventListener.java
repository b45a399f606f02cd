// Stand-in for FirebaseUI's ChangeEventListener: hears the changes of an ObservableSnapshotArray.
package com.firebase.ui.firestore;

import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

public interface ChangeEventListener {
  void onChildChanged(ChangeEventType type, DocumentSnapshot snapshot, int newIndex, int oldIndex);

  void onDataChanged();

  void onError(FirebaseFirestoreException e);
}
