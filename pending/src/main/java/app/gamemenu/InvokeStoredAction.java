package app.gamemenu;

/**
 * Runs the view model's onSyncDone, and does nothing while it is unset.
 */
public final class InvokeStoredAction extends ye.l_2 implements xe.a_2 {
    public final HomeViewModel viewModel;

    public InvokeStoredAction(HomeViewModel homeviewmodel) {
        super(0);
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Object d() {
        xe.a_2<pe.j_2> onSyncDone = this.viewModel.onSyncDone;
        if (onSyncDone != null) {
            onSyncDone.d();
        }
        return pe.j_2.a;
    }
}
