/*
 * Callback that takes a FilterViewModel, creates a fresh FilterFragment, sets that model on the
 * fragment's viewModel field, and asks HomeActivity.showFragmentInSheet to display it. No fragment
 * is reused, so two calls produce two separate fragments.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import app.ui.home.FilterFragment;
import app.ui.home.FilterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a FilterFragment in the bottom sheet for the given view model.
 */
public final class OpenFilterFragmentAction extends Lambda implements Function1 {
    /**
     * The activity whose sheet hosts each new fragment; it is fixed for the life of this callback.
     */
    public final HomeActivity activity;

    public OpenFilterFragmentAction(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object vm) {
        FilterViewModel filterViewModel = (FilterViewModel) vm;
        // A null or non-FilterViewModel argument throws.
        Intrinsics.checkNotNullParameter(filterViewModel, "vm");
        FilterFragment fragment = new FilterFragment();
        // Assigned before showing, so the fragment has its model when displayed.
        fragment.viewModel = filterViewModel;
        this.activity.showFragmentInSheet(fragment);
        return Unit.INSTANCE;
    }
}
