/*
 * Opens the coin shop. It reads the activity's HomeViewModel, takes the current UserProfile, and
 * builds a BuyCoinsViewModel with that profile and a CloseShopAction for the same activity. A new
 * ShopFragment gets that model and is shown with showFragment.
 */
package app.gamemenu;

import app.purchase.BuyCoinsViewModel;
import app.purchase.ShopFragment;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.UserProfile;

public final class OpenShopAction extends Lambda implements Function0 {
    public final HomeActivity activity;

    public OpenShopAction(HomeActivity homeActivity) {
        super(0);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        HomeActivity homeActivity = this.activity;
        HomeViewModel homeViewModel = homeActivity.viewModel;
        // An unassigned view model throws instead of letting the call continue.
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        UserProfile userProfile = (UserProfile) homeViewModel.currentUserLiveData.getValue();
        // With no user loaded, nothing is shown and Unit is still returned.
        if (userProfile != null) {
            BuyCoinsViewModel buyCoinsViewModel = new BuyCoinsViewModel(userProfile, new CloseShopAction(homeActivity));
            ShopFragment shopFragment = new ShopFragment();
            shopFragment.viewModel = buyCoinsViewModel;
            homeActivity.showFragment(shopFragment);
        }
        return Unit.INSTANCE;
    }
}
