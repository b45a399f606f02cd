/*
 * Applies the display name fixed when the action was built, through the view model's user
 * repository, each time the action runs.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateDisplayNameAction extends Lambda implements Function0 {
    public final String displayName;
    public final HomeViewModel viewModel;

    public UpdateDisplayNameAction(HomeViewModel viewModel, String displayName) {
        super(0);
        this.viewModel = viewModel;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke() {
        // The name was captured at construction, so running twice sends the same name twice.
        this.viewModel.userRepository.updateDisplayName(this.displayName);
        return Unit.INSTANCE;
    }
}
