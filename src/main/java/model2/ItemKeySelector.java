package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that also maps a GameSimple to its id and throws on a null argument.
 */
public final class ItemKeySelector extends Lambda implements Function1 {
    public static final ItemKeySelector INSTANCE = new ItemKeySelector();

    public ItemKeySelector() {
        super(1);
    }

    public final Object invoke(Object p0) {
        GameSimple it = (GameSimple)p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
