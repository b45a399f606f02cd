package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallbackE extends Lambda implements Function0 {
    public static final EmptyCallbackE instance = new EmptyCallbackE();

    public EmptyCallbackE() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
