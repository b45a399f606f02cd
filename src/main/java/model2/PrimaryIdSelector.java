package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that maps a Game to its id and throws on a null argument.
 */
public final class PrimaryIdSelector extends Lambda implements Function1 {
    public static final PrimaryIdSelector INSTANCE = new PrimaryIdSelector();

    public PrimaryIdSelector() {
        super(1);
    }

    public final Object invoke(Object p0) {
        Game it = (Game)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
