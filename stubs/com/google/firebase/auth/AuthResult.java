// Stand-in for Firebase Auth's AuthResult: the user a sign-in or sign-up ended with.
package com.google.firebase.auth;

public interface AuthResult {
  FirebaseUser getUser();
}
