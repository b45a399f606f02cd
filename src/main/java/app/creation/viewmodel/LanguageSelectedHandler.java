/*
 * Applies a language chosen in the option picker built by OptionSelectedHandler. It changes the
 * Game held by gameState in place, launches setLanguage in the view model scope with that game,
 * and then hands DismissAction to onSheetRequested. The launch does not wait, so the sheet request
 * goes out before setLanguage finishes.
 */
package app.creation.viewmodel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;
import model2.Language;

public final class LanguageSelectedHandler extends Lambda implements Function1 {
    public final CreateGameViewModel viewModel;

    public LanguageSelectedHandler(CreateGameViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        Language language = (Language)object;
        Intrinsics.checkNotNullParameter(language, "language");
        CreateGameViewModel viewModel = this.viewModel;
        Game game = viewModel.gameState.getValue();
        // If gameState.getValue() gives null, the choice is dropped and the sheet stays open.
        if (game != null) {
            // The same object that gameState observers hold is changed here, and this assignment
            // does not by itself notify them.
            game.language = language;
            // The lambda captures this exact game instance, so setLanguage sees the new language
            // even if gameState emits a different object before the coroutine runs.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetLanguageCoroutineKt.setLanguage(viewModel, game, continuation));
            Function1 onSheetRequested = viewModel.onSheetRequested;
            if (onSheetRequested != null) {
                onSheetRequested.invoke(DismissAction.instance);
            }
        }
        return Unit.INSTANCE;
    }
}
