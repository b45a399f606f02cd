/*
 * Behaves exactly like GameSimpleIdSelector: a stateless shared INSTANCE whose invoke casts to
 * GameSimple, rejects null and returns id. Either object yields the same keys for the same games.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that also maps a GameSimple to its id and throws on a null argument.
 */
public final class GameSimpleKeySelector extends Lambda implements Function1 {
    public static final GameSimpleKeySelector INSTANCE = new GameSimpleKeySelector();

    public GameSimpleKeySelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        GameSimple it = (GameSimple)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
