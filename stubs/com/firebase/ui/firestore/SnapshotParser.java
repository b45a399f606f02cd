// Stand-in for FirebaseUI's SnapshotParser: turns a Firestore document into the adapter's item.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

public interface SnapshotParser<T> {
  T parseSnapshot(DocumentSnapshot snapshot);
}
