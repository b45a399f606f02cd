package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallbackF extends Lambda implements Function0 {
    public static final EmptyCallbackF instance = new EmptyCallbackF();

    public EmptyCallbackF() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
