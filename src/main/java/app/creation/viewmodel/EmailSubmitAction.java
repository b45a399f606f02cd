/*
 * Starts a coroutine in the view model's scope that runs authorPopup with the stored view model
 * and email. The launch returns Unit at once without waiting for the work. That work is cancelled
 * along with viewModelScope when the view model is cleared.
 */
package app.creation.viewmodel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AuthorPopupCoroutineKt.authorPopup(this.viewModel, this.email, continuation));
        return Unit.INSTANCE;
    }
}
