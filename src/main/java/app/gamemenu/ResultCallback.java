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
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pass the task result unchanged to the Function1 in callback.
                Function1 function1 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                Function1 function12 = (Function1) this.callback;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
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
