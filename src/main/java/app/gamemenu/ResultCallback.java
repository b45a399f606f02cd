package app.gamemenu;

import com.google.android.gms.tasks.OnSuccessListener;

import app.messenger.chat.PlayerSearchFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
                return;
        }
    }

    public ResultCallback(Object obj, int i) {
        this.I$0 = i;
        this.L$0 = obj;
    }
}
