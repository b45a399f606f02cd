/*
 * One shared, stateless INSTANCE serves as a one-argument key function. invoke casts to GameSimple
 * first, so a non-null argument of another type fails with ClassCastException before the null
 * check.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that maps a GameSimple to its id and throws on a null argument.
 */
public final class GameSimpleIdSelector extends Lambda implements Function1 {
    public static final GameSimpleIdSelector INSTANCE = new GameSimpleIdSelector();

    public GameSimpleIdSelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        GameSimple it = (GameSimple)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
