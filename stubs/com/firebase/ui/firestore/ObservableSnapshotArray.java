// Stand-in for FirebaseUI's ObservableSnapshotArray: the live result of a Firestore query, listened to while it has listeners.
package com.firebase.ui.firestore;

import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ObservableSnapshotArray<T> extends AbstractList<T> {
  private final Query query;
  private final SnapshotParser<T> parser;
  private final List<DocumentSnapshot> documents = new ArrayList<>();
  private final List<ChangeEventListener> listeners = new ArrayList<>();
  private ListenerRegistration registration;

  ObservableSnapshotArray(Query query, SnapshotParser<T> parser) {
    this.query = query;
    this.parser = parser;
  }

  @Override
  public T get(int index) {
    return parser.parseSnapshot(documents.get(index));
  }

  @Override
  public int size() {
    return documents.size();
  }

  public boolean isListening(ChangeEventListener listener) {
    return listeners.contains(listener);
  }

  public ChangeEventListener addChangeEventListener(ChangeEventListener listener) {
    // A listener added while the query is already being listened to gets no replay of the items
    // loaded so far, unlike FirebaseUI, which sends it an ADDED event for each item and then
    // onDataChanged.
    listeners.add(listener);
    if (registration == null) {
      registration = query.addSnapshotListener((snapshot, error) -> {
        if (error != null) {
          for (ChangeEventListener l : new ArrayList<>(listeners)) l.onError(error);
          return;
        }
        for (DocumentChange change : snapshot.getDocumentChanges()) apply(change);
        for (ChangeEventListener l : new ArrayList<>(listeners)) l.onDataChanged();
      });
    }
    return listener;
  }

  public void removeChangeEventListener(ChangeEventListener listener) {
    listeners.remove(listener);
    if (listeners.isEmpty() && registration != null) {
      registration.remove();
      registration = null;
      documents.clear();
    }
  }

  private void apply(DocumentChange change) {
    DocumentSnapshot doc = change.getDocument();
    int from = change.getOldIndex();
    int to = change.getNewIndex();
    ChangeEventType type;
    switch (change.getType()) {
      case ADDED:
        documents.add(to, doc);
        type = ChangeEventType.ADDED;
        break;
      case REMOVED:
        documents.remove(from);
        type = ChangeEventType.REMOVED;
        break;
      default:
        documents.remove(from);
        documents.add(to, doc);
        type = from == to ? ChangeEventType.CHANGED : ChangeEventType.MOVED;
    }
    for (ChangeEventListener l : new ArrayList<>(listeners)) l.onChildChanged(type, doc, to, from);
  }
}
