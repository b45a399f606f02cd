// Stand-in for Cloud Firestore's FirebaseFirestoreException.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
  /**
   * Only NOT_FOUND exists here, whereas the real enum lists every status code.
   */
  public enum Code { NOT_FOUND }

  private final Code code;

  public FirebaseFirestoreException(String message, Code code) {
    super(message);
    this.code = code;
  }

  public Code getCode() {
    return code;
  }
}
