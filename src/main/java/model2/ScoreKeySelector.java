/*
 * Same behaviour as ScoreIdSelector: a stateless, typed Score-to-String function reached through
 * one shared INSTANCE. Both yield identical keys for the same scores.
 */
package model2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the Score's id as its key. A null argument throws immediately.
 */
public final class ScoreKeySelector extends Lambda<String> implements Function1<Score, String> {
    public static final ScoreKeySelector INSTANCE = new ScoreKeySelector();

    public ScoreKeySelector() {
        super(1);
    }

    @Override
    public final String invoke(Score it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.id;
    }
}
