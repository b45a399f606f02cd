package app.gamemenu;

/**
 * Passes EmptyActionHolderFour to the view model's onAfterAction. It does nothing while that
 * callback is unset.
 */
public final class InvokeOnSyncDoneAction extends ye.l_2 implements xe.a_2 {
    public final HomeViewModel viewModel;

    public InvokeOnSyncDoneAction(HomeViewModel homeviewmodel) {
        super(0);
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Object d() {
        xe.l_2 onAfterAction = this.viewModel.onAfterAction;
        if (onAfterAction != null) {
            onAfterAction.invoke(EmptyActionHolderFour.INSTANCE);
        }
        return pe.j_2.a;
    }
}
