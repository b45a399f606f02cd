// Stand-in for Cloud Firestore's QuerySnapshot: the documents of a query on the in-memory FirebaseFirestore and their changes.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
  private final List<QueryDocumentSnapshot> documents;
  private final List<DocumentChange> changes;

  QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
    this.documents = documents;
    this.changes = changes;
  }

  public List<DocumentSnapshot> getDocuments() {
    return new ArrayList<>(documents);
  }

  /** Changes since the listener's previous snapshot (every document is ADDED in the first one). */
  public List<DocumentChange> getDocumentChanges() {
    return changes;
  }

  /**
   * The argument is ignored, whereas under INCLUDE the real method also lists changes where only
   * metadata differs.
   */
  public List<DocumentChange> getDocumentChanges(MetadataChanges metadataChanges) {
    return changes;
  }

  public boolean isEmpty() {
    return documents.isEmpty();
  }

  public int size() {
    return documents.size();
  }

  @Override
  public Iterator<QueryDocumentSnapshot> iterator() {
    return documents.iterator();
  }

  public SnapshotMetadata getMetadata() {
    return SnapshotMetadata.CONFIRMED;
  }
}
