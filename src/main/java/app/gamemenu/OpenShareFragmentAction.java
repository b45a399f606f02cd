/*
 * Each call builds a new ShareGameFragment and shows it through HomeActivity.showFragment, not
 * showFragmentInSheet. The activity is bound at construction, and the ShareViewModel arrives with
 * each call and is stored on the fragment.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import app.ui.home.ShareViewModel;
import app.ui.home.ShareGameFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that shows a ShareGameFragment. The given ShareViewModel is assigned
 * before the fragment is handed to showFragment.
 */
public final class OpenShareFragmentAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object arg) {
        // An argument of another type throws ClassCastException here; null passes the cast and is
        // rejected by the next check.
        ShareViewModel shareViewModel = (ShareViewModel) arg;
        Intrinsics.checkNotNullParameter(shareViewModel, "vm");
        ShareGameFragment shareGameFragment = new ShareGameFragment();
        shareGameFragment.viewModel = shareViewModel;
        this.activity.showFragment(shareGameFragment);
        return Unit.INSTANCE;
    }

    public OpenShareFragmentAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }
}
