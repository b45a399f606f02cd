/*
 * Creates a new PublishFragment on every call, so no fragment is reused. It shows the fragment
 * through showFragment rather than the showFragmentInSheet path used for filters and licenses. The
 * activity is fixed at construction, while the model arrives with each call.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import app.ui.home.PublishFragment;
import app.ui.home.PublishViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback that shows a PublishFragment. The given PublishViewModel is assigned
 * before the fragment is handed to showFragment.
 */
public final class OpenPublishFragmentAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object arg) {
        // An argument of another type throws ClassCastException here; null passes the cast and is
        // rejected by the next check.
        PublishViewModel publishViewModel = (PublishViewModel) arg;
        Intrinsics.checkNotNullParameter(publishViewModel, "vm");
        PublishFragment publishFragment = new PublishFragment();
        publishFragment.viewModel = publishViewModel;
        this.activity.showFragment(publishFragment);
        return Unit.INSTANCE;
    }

    public OpenPublishFragmentAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }
}
