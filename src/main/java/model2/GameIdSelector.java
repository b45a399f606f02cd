/*
 * Stateless one-argument key function with a single shared INSTANCE. invoke casts to Game before
 * the null check, so an argument of another type fails with ClassCastException.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared function object that maps a Game to its id and throws on a null argument.
 */
public final class GameIdSelector extends Lambda implements Function1 {
    public static final GameIdSelector INSTANCE = new GameIdSelector();

    public GameIdSelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        Game it = (Game)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
