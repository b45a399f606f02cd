/*
 * Passes an AuthorPopupModel on to the view model's onShowPopup, which is read at call time so a
 * callback set later still receives it. A null model throws first; with onShowPopup unset, the
 * model is dropped.
 */
package app.gamemenu;

import app.creation.ui.AuthorPopupModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopupForwarder extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public PopupForwarder(HomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object item) {
        AuthorPopupModel authorPopupModel = (AuthorPopupModel) item;
        Intrinsics.checkNotNullParameter(authorPopupModel, "");
        Function1 onShowPopup = this.viewModel.onShowPopup;
        if (onShowPopup != null) {
            onShowPopup.invoke(authorPopupModel);
        }
        return Unit.INSTANCE;
    }
}
