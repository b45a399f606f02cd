// Stand-in for Cloud Firestore's CollectionReference: a collection of the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;

public class CollectionReference extends Query {
  CollectionReference(FirebaseFirestore db, String path) {
    super(db, path, new ArrayList<>(), new ArrayList<>());
  }

  /** A new document with a generated id. */
  public DocumentReference document() {
    return document(db.autoId());
  }

  public DocumentReference document(String id) {
    return new DocumentReference(db, path + "/" + id);
  }

  public Task<DocumentReference> add(Object data) {
    DocumentReference ref = document();
    ref.set(data);
    // The task is finished at once, whereas the real one completes only when the server
    // acknowledges the write.
    return Tasks.forResult(ref);
  }
}
