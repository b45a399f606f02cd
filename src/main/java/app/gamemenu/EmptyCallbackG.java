package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallbackG extends Lambda implements Function0 {
    public static final EmptyCallbackG instance = new EmptyCallbackG();

    public EmptyCallbackG() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
