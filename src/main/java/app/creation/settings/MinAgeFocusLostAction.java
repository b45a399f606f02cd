/*
 * Function0 that saves a group of settings fields of a CreateSettingsFragment together.
 */
package app.creation.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the title, summary and minimum age, in that order. The maximum age is not touched.
 */
public final class MinAgeFocusLostAction extends Lambda implements Function0 {
    public final CreateSettingsFragment controller;

    public MinAgeFocusLostAction(CreateSettingsFragment controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        // The saves run in sequence, so saveMinAge sees whatever saveTitle and saveSummary have
        // already applied; an exception stops the later ones.
        controller.saveTitle();
        controller.saveSummary();
        controller.saveMinAge();
        return Unit.INSTANCE;
    }
}
