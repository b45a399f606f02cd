/*
 * Builds the add-author popup model and hands it to the view model's onAuthorRequested listener.
 * The popup pairs an email text input with two callbacks bound to the same view model:
 * EmailInputHandler for a submitted address and AuthorDismissAction for dismissal. When no
 * listener is registered, the model is built and then dropped.
 */
package app.creation.viewmodel;

import app.creation.ui.AuthorPopupModel;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import app.util.TextInputSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthorDialogOpener extends Lambda implements Function0 {
    public final CreateGameViewModel viewModel;

    public AuthorDialogOpener(CreateGameViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // The translated ADD_AUTHOR text fills both of the first two constructor slots; the input
        // spec takes the translated EMAIL label and the value 32.
        AuthorPopupModel authorPopupModel = new AuthorPopupModel(Strings.translate(StringKey.ADD_AUTHOR), Strings.translate(StringKey.ADD_AUTHOR), new TextInputSpec(Strings.translate(StringKey.EMAIL), 32), new EmailInputHandler(this.viewModel), new AuthorDismissAction(this.viewModel));
        // The listener is a mutable public field, so it is read once into a local and that same
        // reference is checked and called.
        Function1<? super AuthorPopupModel, Unit> onAuthorRequested = this.viewModel.onAuthorRequested;
        if (onAuthorRequested != null) {
            onAuthorRequested.invoke(authorPopupModel);
        }
        return Unit.INSTANCE;
    }
}
