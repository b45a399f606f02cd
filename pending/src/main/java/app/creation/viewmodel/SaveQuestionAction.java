package app.creation.viewmodel;

import app.util.CoroutineLauncher;
import app.util.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model2.UserProfile;

/**
 * Deferred save of the stored profile, despite the field name question.
 */
public final class SaveQuestionAction extends Lambda implements Function0 {
    public final CreateGameViewModel viewModel;
    public final UserProfile question;

    public SaveQuestionAction(CreateGameViewModel viewModel, UserProfile userProfile) {
        super(0);
        this.viewModel = viewModel;
        this.question = userProfile;
    }

    @Override
    public Object invoke() {
        // Starts SaveSettingsCoroutine in the view model's scope; invoke ignores the launch
        // result.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(this.viewModel), null, new SaveSettingsCoroutine(this.viewModel, this.question, null), 3);
        return Unit.INSTANCE;
    }
}
