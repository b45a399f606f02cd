// Stand-in for FirebaseUI's ChangeEventType (whose published build can't be resolved here).
package com.firebase.ui.common;

public enum ChangeEventType {
  ADDED,
  CHANGED,
  REMOVED,
  MOVED
}
