/*
 * Wraps a CreateSettingsFragment's saveTitle as a Function0, so it can be stored and run later as
 * a plain callback.
 */
package app.creation.settings;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that saves only the title.
 */
public final class TitleFocusLostAction extends Lambda implements Function0 {

    public final CreateSettingsFragment fragment;

    public TitleFocusLostAction(CreateSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.saveTitle();
        return Unit.INSTANCE;
    }
}
