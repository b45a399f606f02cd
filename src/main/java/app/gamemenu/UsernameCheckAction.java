/*
 * One-argument callback that takes a user profile and, when its display name is empty, shows a
 * popup with a text input asking for a username.
 */
package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import app.creation.ui.AuthorPopupModel;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.TextInputSpec;
import model2.UserProfile;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameCheckAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    public UsernameCheckAction(HomeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object user) {
        // A null user or display name throws here, and any non-empty name, even one made only of
        // spaces, skips the popup.
        if (((UserProfile) user).displayName.length() == 0) {
            HomeViewModel v = this.activity.viewModel;
            if (v == null) {
                // Throws if the activity's viewModel is not assigned yet; the null assignment
                // after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                v = null;
            }
            HomeViewModel viewModel = v;
            // DisplayNameHandler handles confirmation and UsernameDismissAction handles dismissal,
            // and both capture the same view model.
            AuthorPopupModel data = new AuthorPopupModel(Strings.translate(StringKey.USERNAME), Strings.translate(StringKey.CHOOSE_USERNAME), new TextInputSpec("", 1), new DisplayNameHandler(viewModel), new UsernameDismissAction(viewModel));
            Function1 onShowPopup = viewModel.onShowPopup;
            if (onShowPopup != null) {
                onShowPopup.invoke(data);
            }
        }
        return Unit.INSTANCE;
    }
}
