// Stand-in for Firebase Auth's AuthCredential: a provider and the token that names the account.
package com.google.firebase.auth;

public class AuthCredential {
  private final String provider;
  final String token;

  AuthCredential(String provider, String token) {
    this.provider = provider;
    this.token = token;
  }

  public String getProvider() {
    return provider;
  }
}
