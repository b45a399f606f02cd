/*
 * Forwards a press to the view model's onOpenLicenses, read afresh on each call. While that field
 * is null the press is ignored, and Unit is always returned.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuyLicenseAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public BuyLicenseAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> onOpenLicenses = this.viewModel.onOpenLicenses;
        if (onOpenLicenses != null) {
            onOpenLicenses.invoke();
        }
        return Unit.INSTANCE;
    }
}
