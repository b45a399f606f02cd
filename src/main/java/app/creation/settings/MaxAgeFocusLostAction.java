/*
 * Function0 that flushes several settings fields of a CreateSettingsFragment in one call.
 */
package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the title, summary and maximum age, in that order. The minimum age is left as is.
 */
public final class MaxAgeFocusLostAction extends Lambda implements Function0 {
    public final CreateSettingsFragment controller;

    public MaxAgeFocusLostAction(CreateSettingsFragment controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // The three saves run one after another on the calling thread; if one of them throws, the
        // ones after it do not run.
        controller.saveTitle();
        controller.saveSummary();
        controller.saveMaxAge();
        return Unit.INSTANCE;
    }
}
