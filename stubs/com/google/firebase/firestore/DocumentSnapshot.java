// Stand-in for Cloud Firestore's DocumentSnapshot: a copy of one document of the in-memory FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
  final DocumentReference reference;
  final Map<String, Object> data;

  DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
    this.reference = reference;
    this.data = data;
  }

  public String getId() {
    return reference.getId();
  }

  public DocumentReference getReference() {
    return reference;
  }

  public boolean exists() {
    return data != null;
  }

  /** A fresh copy; null when the document does not exist. */
  public Map<String, Object> getData() {
    return data == null ? null : FirebaseFirestore.copyMap(data);
  }

  /** The value at a field path ("a.b" reads into maps); dates come back as Timestamp. */
  public Object get(String field) {
    Object v = data == null ? null : FirebaseFirestore.field(data, field);
    return v == FirebaseFirestore.MISSING ? null : FirebaseFirestore.plain(v);
  }

  public String getString(String field) {
    return (String) get(field);
  }

  public Long getLong(String field) {
    Number n = (Number) get(field);
    return n == null ? null : n.longValue();
  }

  public Double getDouble(String field) {
    Number n = (Number) get(field);
    return n == null ? null : n.doubleValue();
  }

  public Timestamp getTimestamp(String field) {
    return (Timestamp) get(field);
  }

  public Date getDate(String field) {
    Timestamp t = getTimestamp(field);
    return t == null ? null : t.toDate();
  }

  public SnapshotMetadata getMetadata() {
    return SnapshotMetadata.CONFIRMED;
  }
}
