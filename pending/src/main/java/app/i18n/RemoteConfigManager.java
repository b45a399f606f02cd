package app.i18n;

import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import org.json.JSONException;

public final class RemoteConfigManager {
    public static RemoteConfigManager instance;
    public static final InstanceProvider provider = new InstanceProvider();
    public final String logTag = "MyRemoteConfig";
    public final nc.e_2 remoteConfig;

    public static final class InstanceProvider {
        /**
         * Creates and stores the instance on the first call; later calls return the stored one.
         */
        public final RemoteConfigManager getInstance() {
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.instance;
            if (remoteConfigManager == null) {
                synchronized (this) {
                    remoteConfigManager = new RemoteConfigManager();
                    RemoteConfigManager.instance = remoteConfigManager;
                    ha.a_2.a();
                }
            }
            return remoteConfigManager;
        }
    }

    public RemoteConfigManager() {
        nc.e_2 config = ba.f_2.d().b(nc.l_2.class).c();
        this.remoteConfig = config;
    }

    /**
     * Looks the key up in the activated values, then in the defaults; a JSON error counts as
     * missing. Returns an empty string, never null, when neither has it.
     */
    public final String getString(String key) {
        String asString;
        oc.f_2 handler = this.remoteConfig.h;
        oc.d_2 activated = oc.f_2.b(handler.c);
        if (activated != null) {
            try {
                asString = activated.b.getString(key);
            } catch (JSONException e) {
                asString = null;
            }
        } else {
            asString = null;
        }
        // Listeners hear only of values read from the activated set, one task per listener on the
        // executor.
        if (asString != null) {
            oc.d_2 container = oc.f_2.b(handler.c);
            if (container != null) {
                // Notifies every registered listener about the value read
                synchronized (handler.a) {
                    Iterator<r7.b_2> it = ((HashSet<r7.b_2>) handler.a).iterator();
                    while (it.hasNext()) {
                        handler.b.execute(new androidx.fragment.app.d_2(it.next(), key, container, 5));
                    }
                }
            }
        } else {
            // Defaults are read only when the activated set has no value.
            oc.d_2 defaults = oc.f_2.b(handler.d);
            if (defaults != null) {
                try {
                    asString = defaults.b.getString(key);
                } catch (JSONException e) {
                    asString = null;
                }
            }
            if (asString != null) {
                return asString;
            }
            Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", new Object[]{"String", key}));
            return "";
        }
        return asString;
    }
}
