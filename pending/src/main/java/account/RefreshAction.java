package account;

import functions.Callback0;
import pe.Unit;
import support.FunctionLambda;

/**
 * Only invokes onSignOut; nothing else happens here.
 */
public final class RefreshAction extends FunctionLambda implements Callback0 {
    public final AccountViewModel viewModel;

    public RefreshAction(AccountViewModel accountViewModel) {
        super(0);
        this.viewModel = accountViewModel;
    }

    @Override // functions.Callback0
    public final Object invoke() {
        this.viewModel.onSignOut.invoke();
        return Unit.INSTANCE;
    }
}
