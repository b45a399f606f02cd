/*
 * Function passed as the first selector to compareValuesBy in Theme.compareTo. It maps a Theme to
 * its id, and checkNotNullParameter rejects a null argument.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeIdSelector extends Lambda implements Function1 {
    public static final ThemeIdSelector instance = new ThemeIdSelector();
    public ThemeIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Theme theme = (Theme) receiver;
        Intrinsics.checkNotNullParameter(theme, "it");
        return theme.id;
    }
}
