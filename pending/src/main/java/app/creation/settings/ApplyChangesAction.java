package app.creation.settings;

import functions.Callback0;
import kotlin.Unit;
import support.FunctionLambda;

/**
 * No-argument callback that saves only the title.
 */
public final class ApplyChangesAction extends FunctionLambda implements Callback0 {

    public final CreateSettingsFragment fragment;

    public ApplyChangesAction(CreateSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.saveTitle();
        return Unit.INSTANCE;
    }
}
