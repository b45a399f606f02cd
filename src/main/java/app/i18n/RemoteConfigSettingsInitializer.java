/*
 * A stateless settings block, shared through INSTANCE, that configures a Remote Config settings
 * builder so fetches have no minimum interval.
 */
package app.i18n;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoteConfigSettingsInitializer extends Lambda implements Function1 {
    public static final RemoteConfigSettingsInitializer INSTANCE = new RemoteConfigSettingsInitializer();

    public RemoteConfigSettingsInitializer() {
        super(1);
    }

    @Override
    public final Object invoke(Object settings) {
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) settings;
        // Only the minimum fetch interval is set; other builder fields keep their values.
        builder.setMinimumFetchIntervalInSeconds(0L);
        return Unit.INSTANCE;
    }
}
