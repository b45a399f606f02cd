package app.creation.settings;

import functions.Callback0;
import kotlin.Unit;
import support.FunctionLambda;

/**
 * No-argument callback that saves only the summary.
 */
public final class ReloadSettingsAction extends FunctionLambda implements Callback0 {

    public final CreateSettingsFragment fragment;

    public ReloadSettingsAction(CreateSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.saveSummary();
        return Unit.INSTANCE;
    }
}
