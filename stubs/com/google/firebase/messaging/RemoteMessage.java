// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message's data and its notification (title, body), read from the message bundle.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
  private final Bundle bundle;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    for (String key : bundle.keySet()) {
      // Keys from, message_type and collapse_key stay in the data here, though the real
      // RemoteMessage drops them.
      if (!key.startsWith("gcm.") && !key.startsWith("google.") && bundle.get(key) instanceof String) {
        data.put(key, bundle.getString(key));
      }
    }
    return data;
  }

  /** Null when the message carries no notification (no gcm.notification.* entry). */
  public Notification getNotification() {
    String title = bundle.getString("gcm.notification.title");
    String body = bundle.getString("gcm.notification.body");
    return title == null && body == null ? null : new Notification(title, body);
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }
}
