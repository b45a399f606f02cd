/*
 * Opens the filters screen. A FilterViewModel is built from the current user LiveData and a
 * CloseFiltersAction bound to the same view model, and it is passed to onShowFilters. The
 * Function0 argument must be non-null but is otherwise ignored.
 */
package app.gamemenu;

import app.ui.home.FilterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFiltersAction extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public OpenFiltersAction(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object item) {
        Function0 action = (Function0) item;
        Intrinsics.checkNotNullParameter(action, "");
        HomeViewModel homeViewModel = this.viewModel;
        FilterViewModel filterViewModel = new FilterViewModel(homeViewModel.currentUserLiveData, new CloseFiltersAction(homeViewModel));
        Function1 onOpenResult = homeViewModel.onShowFilters;
        // With onShowFilters unset, the built model is dropped and nothing is shown.
        if (onOpenResult != null) {
            onOpenResult.invoke(filterViewModel);
        }
        return Unit.INSTANCE;
    }
}
