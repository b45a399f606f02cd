package app.gamemenu;

/**
 * Passes EmptyActionHolderTwo to the view model's onAfterAction. It does nothing while that
 * callback is unset.
 */
public final class InvokeOnReloadAction extends ye.l_2 implements xe.a_2 {
    public final HomeViewModel viewModel;

    @Override
    public final Object d() {
        xe.l_2 onAfterAction = this.viewModel.onAfterAction;
        if (onAfterAction != null) {
            onAfterAction.invoke(EmptyActionHolderTwo.INSTANCE);
        }
        return pe.j_2.a;
    }

    public InvokeOnReloadAction(HomeViewModel homeViewModel) {
        super(0);
        this.viewModel = homeViewModel;
    }
}
