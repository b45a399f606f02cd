// Stand-in for Cloud Firestore's SnapshotMetadata: the in-memory FirebaseFirestore acknowledges writes at once.
package com.google.firebase.firestore;

public class SnapshotMetadata {
  static final SnapshotMetadata CONFIRMED = new SnapshotMetadata();

  private SnapshotMetadata() {}

  /**
   * Always false, unlike real Firestore, which flags local writes not yet committed.
   */
  public boolean hasPendingWrites() {
    return false;
  }
}
