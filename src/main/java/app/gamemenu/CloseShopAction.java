/*
 * OpenShopAction gives this to BuyCoinsViewModel as its close callback. Each call posts the no-op
 * AfterShopClose through HomeActivity.postAction and returns Unit.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseShopAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public CloseShopAction(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.postAction(AfterShopClose.instance);
        return Unit.INSTANCE;
    }
}
