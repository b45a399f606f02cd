// Stand-in for FirebaseUI's FirestoreRecyclerOptions: the query an adapter shows and how its documents become items.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {
  private final ObservableSnapshotArray<T> snapshots;

  private FirestoreRecyclerOptions(ObservableSnapshotArray<T> snapshots) {
    this.snapshots = snapshots;
  }

  public ObservableSnapshotArray<T> getSnapshots() {
    return snapshots;
  }

  public static final class Builder<T> {
    private ObservableSnapshotArray<T> snapshots;

    public Builder<T> setQuery(Query query, SnapshotParser<T> parser) {
      snapshots = new ObservableSnapshotArray<>(query, parser);
      return this;
    }

    public FirestoreRecyclerOptions<T> build() {
      // Without setQuery this builds options whose snapshots are null, where FirebaseUI's build
      // throws.
      return new FirestoreRecyclerOptions<>(snapshots);
    }
  }
}
