package app.i18n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInitializer extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final RemoteConfigSettingsInitializer INSTANCE = new RemoteConfigSettingsInitializer();

    public RemoteConfigSettingsInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        nc.j_2.a_2 builder = (nc.j_2.a_2) o;
        // Only field b is set; other builder fields keep their values.
        builder.b = 0L;
        return Unit.INSTANCE;
    }
}
