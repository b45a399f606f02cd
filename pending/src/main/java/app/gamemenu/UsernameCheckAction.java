package app.gamemenu;

import fr.ralbevia.quizfactory.ui.home.HomeActivity;

import app.creation.ui.AuthorPopupModel;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import pe.Unit;
import functions.Function1;
import input.TextLengthValidator;
import model2.UserProfile;
import support.FunctionLambda;
import support.Intrinsics;

/**
 * Asks for a username when the user's display name is empty.
 */
public final class UsernameCheckAction extends FunctionLambda implements Function1 {
    public final HomeActivity $activity;

    public UsernameCheckAction(HomeActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override // functions.Function1
    public final Object invoke(Object user) {
        // The argument must be a UserProfile with a non-null displayName.
        if (((UserProfile) user).displayName.length() == 0) {
            HomeViewModel v = this.$activity.viewModel;
            // Throws if the activity's viewModel has not been assigned yet.
            if (v == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                v = null;
            }
            HomeViewModel viewModel = v;
            // DisplayNameHandler receives the entered text. UsernameDismissAction is the
            // no-argument action.
            AuthorPopupModel data = new AuthorPopupModel(Strings.get(StringKey.USERNAME), Strings.get(StringKey.CHOOSE_USERNAME), new TextLengthValidator("", 1), new DisplayNameHandler(viewModel), new UsernameDismissAction(viewModel));
            Function1 function1 = viewModel.onOpenActionSheet;
            if (function1 != null) {
                function1.invoke(data);
            }
        }
        return Unit.INSTANCE;
    }
}
