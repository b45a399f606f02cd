package app.creation.viewmodel;

import app.util.CoroutineLauncher;
import app.util.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred author submission for the entered email.
 */
public final class EmailSubmitAction extends Lambda implements Function0 {
    public final CreateGameViewModel viewModel;
    public final String email;

    public EmailSubmitAction(CreateGameViewModel viewModel, String email) {
        super(0);
        this.viewModel = viewModel;
        this.email = email;
    }

    @Override
    public Object invoke() {
        // AuthorPopupCoroutine starts only when this action is invoked, not when it is built.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(this.viewModel), null, new AuthorPopupCoroutine(this.viewModel, this.email, null), 3);
        return Unit.INSTANCE;
    }
}
