// Stand-in for Cloud Firestore's DocumentReference: a document of the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.Map;

public class DocumentReference {
  final FirebaseFirestore db;
  final String path;

  DocumentReference(FirebaseFirestore db, String path) {
    this.db = db;
    this.path = path;
  }

  public String getId() {
    return path.substring(path.lastIndexOf('/') + 1);
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(db, path + "/" + collectionPath);
  }

  public Task<DocumentSnapshot> get() {
    return Tasks.forResult(db.read(this));
  }

  /** Replaces the whole document. */
  public Task<Void> set(Object data) {
    // Only maps are accepted here, since plainDocument throws for anything else, whereas the real
    // set also takes a custom object and writes its getters and fields.
    db.set(path, FirebaseFirestore.plainDocument(data));
    return Tasks.forResult(null);
  }

  /** Changes the given fields (dotted paths reach into maps); fails if the document does not exist. */
  public Task<Void> update(Map<String, Object> data) {
    if (db.update(path, data)) return Tasks.forResult(null);
    return Tasks.forException(new FirebaseFirestoreException(
        "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
  }

  public Task<Void> update(String field, Object value) {
    return update(Collections.singletonMap(field, value));
  }

  public Task<Void> delete() {
    db.set(path, null);
    return Tasks.forResult(null);
  }

  public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
    return db.listen(this, null, listener);
  }
}
