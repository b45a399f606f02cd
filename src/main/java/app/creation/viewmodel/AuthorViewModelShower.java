/*
 * Receives an AuthorPopupModel, the shape that CreateGameViewModel.onAuthorRequested expects, and
 * shows it in the given CreateGameActivity's sheet. The Object argument is cast, so anything other
 * than an AuthorPopupModel throws ClassCastException, and a null model fails the not-null check
 * before any fragment is built.
 */
package app.creation.viewmodel;

import app.creation.ui.AuthorPopupModel;
import app.creation.ui.AuthorPopupFragment;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorViewModelShower extends Lambda implements Function1 {
    public final CreateGameActivity activity;

    public AuthorViewModelShower(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        AuthorPopupModel authorPopupModel = (AuthorPopupModel)object;
        Intrinsics.checkNotNullParameter(authorPopupModel, "vm");
        // The model is wrapped in an AuthorPopupFragment before showing.
        AuthorPopupFragment authorPopupFragment = AuthorPopupFragment.create(authorPopupModel);
        this.activity.showFragmentInSheet(authorPopupFragment);
        return Unit.INSTANCE;
    }
}
