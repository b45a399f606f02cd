package app.creation.viewmodel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveSettingsCoroutineKt.saveSettings(this.viewModel, this.question, continuation));
        return Unit.INSTANCE;
    }
}
