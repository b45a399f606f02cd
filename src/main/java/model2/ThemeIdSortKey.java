/*
 * Second selector given to compareValuesBy in Theme.compareTo. Like the first, it maps a Theme to
 * its id, so it is reached only when ids tie, and then also gives zero.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeIdSortKey extends Lambda implements Function1 {
    public static final ThemeIdSortKey instance = new ThemeIdSortKey();

    public ThemeIdSortKey() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Theme theme = (Theme) receiver;
        Intrinsics.checkNotNullParameter(theme, "it");
        return theme.id;
    }
}
