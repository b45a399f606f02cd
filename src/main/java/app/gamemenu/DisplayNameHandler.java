/*
 * Takes a display name and, if the home view model's onCloseSheet callback is set, passes it an
 * UpdateDisplayNameAction built from that view model and the name; with no callback set, the name
 * is dropped.
 */
package app.gamemenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayNameHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public DisplayNameHandler(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        String displayName = (String) value;
        // A null name throws here, before the view model is read.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        HomeViewModel homeViewModel = this.viewModel;
        Function1 onCloseSheet = homeViewModel.onCloseSheet;
        if (onCloseSheet != null) {
            onCloseSheet.invoke(new UpdateDisplayNameAction(homeViewModel, displayName));
        }
        return Unit.INSTANCE;
    }
}
