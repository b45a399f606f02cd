/*
 * Stateless Function0 with arity 0 whose invoke returns Unit and nothing else; INSTANCE is the one
 * copy callers share, so passing it as a follow-up adds no behaviour.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that does nothing; one shared instance, passed as a no-op follow-up.
 */
public final class AfterShareClose extends Lambda implements Function0 {
    public static final AfterShareClose INSTANCE = new AfterShareClose();

    public AfterShareClose() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
