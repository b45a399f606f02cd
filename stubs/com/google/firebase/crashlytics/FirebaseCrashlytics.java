// Stand-in for Firebase Crashlytics: log lines, custom keys and recorded exceptions go to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final String TAG = "FirebaseCrashlytics";
  private static FirebaseCrashlytics instance;

  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) {
      instance = new FirebaseCrashlytics();
    }
    return instance;
  }

  public void log(String message) {
    Log.d(TAG, message);
  }

  public void recordException(Throwable throwable) {
    Log.w(TAG, "Recorded exception", throwable);
  }

  public void setCustomKey(String key, String value) {
    Log.d(TAG, "Custom key " + key + " = " + value);
  }
}
