package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that maps a Player to its uid and throws on a null argument.
 */
public final class SecondaryIdSelector extends Lambda implements Function1 {
    public static final SecondaryIdSelector INSTANCE = new SecondaryIdSelector();

    public SecondaryIdSelector() {
        super(1);
    }

    public final Object invoke(Object p0) {
        Player it = (Player)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.uid;
    }
}
