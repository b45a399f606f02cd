// Stand-in for Cloud Firestore's DocumentChange: one step from a query's previous result to its new one.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DocumentChange {
  public enum Type { ADDED, MODIFIED, REMOVED }

  private final QueryDocumentSnapshot document;
  private final Type type;
  private final int oldIndex;
  private final int newIndex;

  private DocumentChange(QueryDocumentSnapshot document, Type type, int oldIndex, int newIndex) {
    this.document = document;
    this.type = type;
    this.oldIndex = oldIndex;
    this.newIndex = newIndex;
  }

  public QueryDocumentSnapshot getDocument() {
    return document;
  }

  public Type getType() {
    return type;
  }

  /** Index before this change, once the earlier changes are applied; -1 for ADDED. */
  public int getOldIndex() {
    return oldIndex;
  }

  /** Index after this change; -1 for REMOVED. */
  public int getNewIndex() {
    return newIndex;
  }

  /** Changes that, applied one after the other to {@code before}, give {@code after}. */
  static List<DocumentChange> between(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
    List<DocumentChange> changes = new ArrayList<>();
    Map<String, QueryDocumentSnapshot> old = new HashMap<>();
    Map<String, Integer> rank = new HashMap<>();
    List<String> list = new ArrayList<>();
    for (QueryDocumentSnapshot d : before) {
      old.put(d.getId(), d);
      list.add(d.getId());
    }
    for (int i = 0; i < after.size(); i++) rank.put(after.get(i).getId(), i);
    for (QueryDocumentSnapshot d : before) {
      if (!rank.containsKey(d.getId())) {
        int from = list.indexOf(d.getId());
        list.remove(from);
        changes.add(new DocumentChange(d, Type.REMOVED, from, -1));
      }
    }
    // Unchanged documents keep their order, so moving each modified one, then inserting each new one,
    // right after the last document that precedes it in the new result keeps the list sorted.
    for (QueryDocumentSnapshot d : after) {
      QueryDocumentSnapshot o = old.get(d.getId());
      if (o == null || Objects.equals(o.data, d.data)) continue;
      int from = list.indexOf(d.getId());
      list.remove(from);
      int to = slot(list, rank, rank.get(d.getId()));
      list.add(to, d.getId());
      changes.add(new DocumentChange(d, Type.MODIFIED, from, to));
    }
    for (QueryDocumentSnapshot d : after) {
      if (old.containsKey(d.getId())) continue;
      int to = slot(list, rank, rank.get(d.getId()));
      list.add(to, d.getId());
      changes.add(new DocumentChange(d, Type.ADDED, -1, to));
    }
    return changes;
  }

  private static int slot(List<String> list, Map<String, Integer> rank, int r) {
    for (int k = list.size() - 1; k >= 0; k--) if (rank.get(list.get(k)) < r) return k + 1;
    return 0;
  }
}
