/*
 * Second key selector for Language.compareTo, shared through INSTANCE. Like LanguageIdSelector, it
 * casts its argument to Language, rejects null and returns the id.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageKeySelector extends Lambda implements Function1 {
    public static final LanguageKeySelector INSTANCE = new LanguageKeySelector();

    public LanguageKeySelector() {
        super(1);
    }

    public final Object invoke(Object receiver) {
        Language it = (Language)receiver;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
