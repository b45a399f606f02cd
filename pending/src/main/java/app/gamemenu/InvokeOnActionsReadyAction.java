package app.gamemenu;

/**
 * Passes EmptyActionHolderThree to the view model's onAfterAction. It does nothing while that
 * callback is unset.
 */
public final class InvokeOnActionsReadyAction extends ye.l_2 implements xe.a_2 {
    public final HomeViewModel viewModel;

    public InvokeOnActionsReadyAction(HomeViewModel homeviewmodel) {
        super(0);
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Object d() {
        xe.l_2 onAfterAction = this.viewModel.onAfterAction;
        if (onAfterAction != null) {
            onAfterAction.invoke(EmptyActionHolderThree.INSTANCE);
        }
        return pe.j_2.a;
    }
}
