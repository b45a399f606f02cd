/*
 * Stateless and typed over Score, so its one shared INSTANCE can be passed wherever a
 * Score-to-String function is expected. It keeps nothing between calls.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the Score's id field. A null Score throws before the field is read.
 */
public final class ScoreIdSelector extends Lambda<String> implements Function1<Score, String> {
    public static final ScoreIdSelector INSTANCE = new ScoreIdSelector();

    public ScoreIdSelector() {
        super(1);
    }

    @Override
    public final String invoke(Score it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
