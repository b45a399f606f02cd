// Stand-in for Firebase Dynamic Links: the pending link of an intent is the intent's data URI (no link service to resolve short links).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
  private static FirebaseDynamicLinks instance;

  public static synchronized FirebaseDynamicLinks getInstance() {
    if (instance == null) {
      instance = new FirebaseDynamicLinks();
    }
    return instance;
  }

  /** Completes with null when the intent carries no link. */
  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent == null ? null : intent.getData();
    return Tasks.forResult(data == null ? null : new PendingDynamicLinkData(data));
  }
}
