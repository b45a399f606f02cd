/*
 * The callback is read from the view model on each call, not at construction. Setting or replacing
 * onOpenShop later therefore takes effect on the next press, and Unit is returned in every case.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs the view model's onOpenShop, and does nothing while it is unset.
 */
public final class BuyCoinsAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public BuyCoinsAction(HomeViewModel homeviewmodel) {
        super(0);
        this.viewModel = homeviewmodel;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onOpenShop = this.viewModel.onOpenShop;
        if (onOpenShop != null) {
            onOpenShop.invoke();
        }
        return Unit.INSTANCE;
    }
}
