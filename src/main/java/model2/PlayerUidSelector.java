/*
 * Stateless one-argument function with one shared INSTANCE. invoke casts to Player before the null
 * check, so a wrong type fails with ClassCastException and a null fails the Kotlin parameter
 * check.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that maps a Player to its uid and throws on a null argument.
 */
public final class PlayerUidSelector extends Lambda implements Function1 {
    public static final PlayerUidSelector INSTANCE = new PlayerUidSelector();

    public PlayerUidSelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        Player it = (Player)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.uid;
    }
}
