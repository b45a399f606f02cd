package app.gamemenu;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success listener whose branch is chosen by kind; callback must hold the object that branch casts it
 * to.
 */
public final class ResultCallback implements OnSuccessListener {
    public final int kind;
    public final Object callback;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the task result unchanged to the Function1 in callback.
                Function1 onResult = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(onResult, "$tmp0");
                onResult.invoke(result);
                return;
            case 1:
                Function1 onPlayersLoaded = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(onPlayersLoaded, "$tmp0");
                onPlayersLoaded.invoke(result);
                return;
            default:
                return;
        }
    }

    public ResultCallback(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
