// Stand-in for Firebase Remote Config: serves the values of stubs/remote-config.properties (loaded from the class path) as the fetched and activated config.
package com.google.firebase.remoteconfig;

import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";
  private static final String DATA_FILE = "remote-config.properties";
  private static FirebaseRemoteConfig instance;

  private final Properties values = new Properties();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig() {
    try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
      if (in != null) {
        values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
      } else {
        Log.w("FirebaseRemoteConfig", DATA_FILE + " is not on the class path: every value is empty");
      }
    } catch (Exception e) {
      Log.w("FirebaseRemoteConfig", "Cannot read " + DATA_FILE, e);
    }
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    // Settings are only stored: their minimum fetch interval throttles nothing here, unlike the
    // real client.
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public FirebaseRemoteConfigSettings getConfigSettings() {
    return settings;
  }

  /** The data file's values are the server's: the fetch always succeeds and they are active. */
  public Task<Boolean> fetchAndActivate() {
    // Always TRUE, while the real call gives false when the fetched config was already active.
    return Tasks.forResult(Boolean.TRUE);
  }

  public String getString(String key) {
    String value = values.getProperty(key);
    if (value == null) {
      Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
      return DEFAULT_VALUE_FOR_STRING;
    }
    return value;
  }
}
