package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model2.UserProfile;

public final class LoadNativeAdAction extends Lambda implements Function0 {
    public final HomeViewModel viewModel;

    public LoadNativeAdAction(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        super(0);
    }

    @Override
    public final Object invoke() {
        HomeViewModel homeViewModel = this.viewModel;
        UserProfile userProfile = (UserProfile) homeViewModel.currentUserLiveData.getValue();
        if (userProfile != null) {
            y4.b_2.D(de.w_2.s(homeViewModel), null, new ProfileSyncBlock(homeViewModel, userProfile, null), 3);
        }
        return Unit.INSTANCE;
    }
}
