// Stand-in for Firebase Auth's FirebaseUser: an account kept in memory by the FirebaseAuth stand-in.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;

public class FirebaseUser {
  private final String uid;
  String email;
  String password;
  String displayName;
  Uri photoUrl;
  boolean emailVerified;
  final String providerId;

  FirebaseUser(String uid, String email, String password, String displayName, String providerId) {
    this.uid = uid;
    this.email = email;
    this.password = password;
    this.displayName = displayName;
    this.providerId = providerId;
  }

  public String getUid() {
    return uid;
  }

  @Nullable
  public String getEmail() {
    return email;
  }

  @Nullable
  public String getDisplayName() {
    return displayName;
  }

  @Nullable
  public Uri getPhotoUrl() {
    return photoUrl;
  }

  public boolean isEmailVerified() {
    return emailVerified;
  }

  public String getProviderId() {
    return providerId;
  }

  /**
   * Applies the change at once and returns a finished task, whereas the real method sends it to
   * the server and completes only after the reply.
   */
  public Task<Void> updateProfile(UserProfileChangeRequest request) {
    if (request.displayNameSet) {
      displayName = request.getDisplayName();
    }
    if (request.photoUriSet) {
      photoUrl = request.getPhotoUri();
    }
    return FirebaseAuth.done(null);
  }

  /** "Sends" the verification e-mail: issues a VERIFY_EMAIL action code for this account. */
  public Task<Void> sendEmailVerification() {
    FirebaseAuth.issueActionCode(ActionCodeResult.VERIFY_EMAIL, this);
    return FirebaseAuth.done(null);
  }

  public Task<Void> delete() {
    return FirebaseAuth.getInstance().deleteUser(this);
  }
}
