// Stand-in for Cloud Firestore's MetadataChanges.
package com.google.firebase.firestore;

public enum MetadataChanges {
  EXCLUDE,
  INCLUDE
}
