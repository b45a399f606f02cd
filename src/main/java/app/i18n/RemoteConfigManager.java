/*
 * Wraps the Firebase Remote Config singleton in one lazily created, process-wide manager reached
 * through the provider. Callers read string parameters by key; when no value comes back, a warning
 * is logged and an empty string is returned instead of null.
 */
package app.i18n;

import android.util.Log;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashSet;
import java.util.Iterator;
import org.json.JSONException;

public final class RemoteConfigManager {
    /**
     * Volatile so that, under the double-checked locking below, a thread seeing a non-null
     * reference also sees a fully constructed manager.
     */
    public static volatile RemoteConfigManager instance;
    public static final InstanceProvider provider = new InstanceProvider();
    public final String logTag = "MyRemoteConfig";
    public final FirebaseRemoteConfig remoteConfig;

    public static final class InstanceProvider {
        public final RemoteConfigManager getInstance() {
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.instance;
            if (remoteConfigManager == null) {
                synchronized (this) {
                    // The second read inside the lock stops two threads that both saw null from
                    // each creating a manager.
                    remoteConfigManager = RemoteConfigManager.instance;
                    if (remoteConfigManager == null) {
                        remoteConfigManager = new RemoteConfigManager();
                        RemoteConfigManager.instance = remoteConfigManager;
                    }
                }
            }
            return remoteConfigManager;
        }
    }

    public RemoteConfigManager() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        this.remoteConfig = config;
    }

    public final String getString(String key) {
        String asString = this.remoteConfig.getString(key);
        if (asString != null) {
            return asString;
        }
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"String", key}));
        // For example, a null value for key "x" logs "No value of type 'String' exists for
        // parameter key 'x'." and then returns an empty string.
        return "";
    }
}
