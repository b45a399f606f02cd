/*
 * Receives an AuthorPopupModel, builds the fragment through AuthorPopupFragment.create, and shows
 * it with HomeActivity.showFragment rather than showFragmentInSheet. Its argument type matches
 * what PopupForwarder hands to onShowPopup.
 */
package app.gamemenu;

import app.creation.ui.AuthorPopupModel;
import app.creation.ui.AuthorPopupFragment;
import fr.ralbevia.quizfactory.ui.home.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPopupAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    public OpenPopupAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object item) {
        AuthorPopupModel authorPopupModel = (AuthorPopupModel) item;
        // A null argument throws here, and an argument of another type fails at the cast above,
        // before any fragment is made.
        Intrinsics.checkNotNullParameter(authorPopupModel, "");
        AuthorPopupFragment create = AuthorPopupFragment.create(authorPopupModel);
        this.activity.showFragment(create);
        return Unit.INSTANCE;
    }
}
