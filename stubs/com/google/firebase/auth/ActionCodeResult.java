// Stand-in for Firebase Auth's ActionCodeResult: what an e-mail action code (oobCode) is for.
package com.google.firebase.auth;

public interface ActionCodeResult {
  int PASSWORD_RESET = 0;
  int VERIFY_EMAIL = 1;

  int getOperation();
}
