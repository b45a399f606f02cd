/*
 * Completion handler for a Remote Config task. It logs the outcome under the manager's tag and
 * reports success or failure to the callback as a Boolean, exactly once per completion.
 */
package app.i18n;

import android.util.Log;

import callbacks.ConfigFetchCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final RemoteConfigManager manager;
    public final Function1 callback;

    public RemoteConfigFetchListener(final RemoteConfigManager manager, final ConfigFetchCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            Log.d(this.manager.logTag, "Config params updated: " + (Boolean) task.getResult());
            this.callback.invoke(Boolean.TRUE);
            // Returning here keeps the failure branch from also firing the callback.
            return;
        }
        Log.d(this.manager.logTag, "Remote Config Error");
        this.callback.invoke(Boolean.FALSE);
    }
}
