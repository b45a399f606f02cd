package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import app.ui.home.PublishFragment;
import app.ui.home.PublishViewModel;

/**
 * One-argument callback that shows a PublishFragment. The given PublishViewModel is assigned
 * before the fragment is handed to showFragment.
 */
public final class OpenSettingsFragmentAction extends ye.l_2 implements xe.l_2 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object arg) {
        PublishViewModel publishViewModel = (PublishViewModel) arg;
        ye.k_2.e(publishViewModel, "vm");
        PublishFragment publishFragment = new PublishFragment();
        publishFragment.viewModel = publishViewModel;
        this.activity.showFragment(publishFragment);
        return pe.j_2.a;
    }

    public OpenSettingsFragmentAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }
}
