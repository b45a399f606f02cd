package app.gamemenu;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import app.messenger.chat.PlayerSearchFragment;
import functions.Function1;
import support.Intrinsics;
import topics.TopicSyncTask;

/**
 * Success listener whose branch is chosen by I$0; L$0 must hold the object that branch casts it
 * to.
 */
public final class ResultCallback implements OnSuccessListener {
    public final int I$0;
    public final Object L$0;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.I$0) {
            case 0:
                // Kinds 0 and 1 pass the task result unchanged to the Function1 in L$0.
                Function1 function1 = (Function1) this.L$0;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = (Function1) this.L$0;
                int i = PlayerSearchFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
            default:
                // Any other kind expects L$0 to be a FirebaseMessaging and the result to be a
                // TopicSyncTask.
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.L$0;
                TopicSyncTask syncTask = (TopicSyncTask) obj;
                com.google.firebase.messaging.a_2 staticState = FirebaseMessaging.n;
                if (firebaseMessaging.f() && syncTask.store.peek() != null) {
                    boolean z;
                    // Reads the flag under the task's monitor, so writes made under that lock are
                    // seen.
                    synchronized (syncTask) {
                        z = syncTask.syncScheduled;
                    }
                    // Schedules a sync only when none is already scheduled.
                    if (!z) {
                        syncTask.scheduleSync(0L);
                    }
                }
                return;
        }
    }

    public ResultCallback(Object obj, int i) {
        this.I$0 = i;
        this.L$0 = obj;
    }
}
