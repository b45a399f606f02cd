/*
 * Same steps as PlayerUidSelector: the shared INSTANCE casts its argument to Player, rejects null
 * and returns uid. Both selectors therefore give identical keys for the same players.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that also maps a Player to its uid and throws on a null argument.
 */
public final class PlayerUidKeySelector extends Lambda implements Function1 {
    public static final PlayerUidKeySelector INSTANCE = new PlayerUidKeySelector();

    public PlayerUidKeySelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        Player it = (Player)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.uid;
    }
}
