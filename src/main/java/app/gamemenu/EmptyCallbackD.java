package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallbackD extends Lambda implements Function0 {
    public static final EmptyCallbackD instance = new EmptyCallbackD();

    public EmptyCallbackD() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
