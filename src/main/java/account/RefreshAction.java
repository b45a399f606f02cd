/*
 * Wraps a view model so that its onClose action can be passed around as a no-argument function;
 * the action is looked up again on each call.
 */
package account;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Only invokes onClose; nothing else happens here.
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final AccountViewModel viewModel;

    public RefreshAction(AccountViewModel accountViewModel) {
        super(0);
        this.viewModel = accountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.viewModel.onClose.invoke();
        return Unit.INSTANCE;
    }
}
