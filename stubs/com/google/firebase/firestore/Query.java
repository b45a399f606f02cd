// Stand-in for Cloud Firestore's Query: the filters and orderings the app builds, run over the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
  final FirebaseFirestore db;
  final String path;
  private final List<Filter> filters;
  private final List<String> orders;

  Query(FirebaseFirestore db, String path, List<Filter> filters, List<String> orders) {
    this.db = db;
    this.path = path;
    this.filters = filters;
    this.orders = orders;
  }

  public Query where(Filter filter) {
    List<Filter> f = new ArrayList<>(filters);
    f.add(filter);
    return new Query(db, path, f, orders);
  }

  public Query whereEqualTo(String field, Object value) {
    Object v = FirebaseFirestore.plain(value);
    return where(new Filter(d -> FirebaseFirestore.same(FirebaseFirestore.field(d, field), v)));
  }

  public Query whereArrayContains(String field, Object value) {
    Object v = FirebaseFirestore.plain(value);
    return where(new Filter(d -> {
      Object list = FirebaseFirestore.field(d, field);
      return list instanceof List && ((List<?>) list).stream().anyMatch(o -> FirebaseFirestore.same(o, v));
    }));
  }

  /** Ascending; like Firestore, documents without the field are left out. */
  public Query orderBy(String field) {
    List<String> o = new ArrayList<>(orders);
    o.add(field);
    return new Query(db, path, filters, o);
  }

  /**
   * The returned task is already complete, read from memory, while Firestore's task completes
   * later, after a server or cache read.
   */
  public Task<QuerySnapshot> get() {
    List<QueryDocumentSnapshot> docs = db.run(this);
    return Tasks.forResult(new QuerySnapshot(docs, DocumentChange.between(new ArrayList<>(), docs)));
  }

  public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
    return db.listen(null, this, listener);
  }

  /** Writes are acknowledged at once here, so metadata-only events never happen. */
  public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
    return addSnapshotListener(listener);
  }

  boolean matches(Map<String, Object> data) {
    for (String o : orders) if (FirebaseFirestore.field(data, o) == FirebaseFirestore.MISSING) return false;
    for (Filter f : filters) if (!f.test.test(data)) return false;
    return true;
  }

  int compare(DocumentSnapshot a, DocumentSnapshot b) {
    for (String o : orders) {
      int c = FirebaseFirestore.compareValues(FirebaseFirestore.field(a.data, o), FirebaseFirestore.field(b.data, o));
      if (c != 0) return c;
    }
    return a.getId().compareTo(b.getId());
  }
}
