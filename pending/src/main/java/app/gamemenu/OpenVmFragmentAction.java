package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import app.ui.home.ConfirmViewModel;
import app.ui.home.ShareGameFragment;

/**
 * One-argument callback that shows a ShareGameFragment. The given ConfirmViewModel is assigned
 * before the fragment is handed to showFragment.
 */
public final class OpenVmFragmentAction extends ye.l_2 implements xe.l_2 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object arg) {
        ConfirmViewModel confirmViewModel = (ConfirmViewModel) arg;
        ye.k_2.e(confirmViewModel, "vm");
        // Reading the static field initialises the fragment class.
        int i = ShareGameFragment.ZERO;
        ShareGameFragment shareGameFragment = new ShareGameFragment();
        shareGameFragment.viewModel = confirmViewModel;
        this.activity.showFragment(shareGameFragment);
        return pe.j_2.a;
    }

    public OpenVmFragmentAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }
}
