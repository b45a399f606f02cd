/*
 * Stateless Function0 that only returns Unit. Its single shared instance can be passed wherever a
 * follow-up is required but nothing should run.
 */
package app.creation.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SkipAction extends Lambda implements Function0 {
    public static final SkipAction instance = new SkipAction();

    public SkipAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
