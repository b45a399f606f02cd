/*
 * Handles two buttons on the question editor, selected by kind. Kind 0 saves the edited text and
 * explanation and hides the keyboard. It then launches the confirm coroutine in the view model's
 * scope if a game is loaded, and runs onFinished. Any other kind launches the image-removal
 * coroutine and clears the shown image through Glide. Work launched in viewModelScope is cancelled
 * when the view model is cleared.
 */
package app.creation.settings;

import app.i18n.Strings;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final EditQuestionFragment owner;

    public ActionClickListener(EditQuestionFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View v) {
        var owner = this.owner;
        // Every value other than 0 falls to the default branch, so an unexpected kind triggers
        // image removal.
        switch (kind) {
            case 0: {
                // The typed text and explanation are saved before the game is confirmed.
                owner.saveQuestionText();
                owner.saveExplanation();
                Strings.hideKeyboard(owner);
                var viewModel = owner.viewModel;
                var game = viewModel.gameLive.getValue();
                if (game != null) {
                    // 게임이 있으면 비동기 작업을 실행합니다.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ConfirmActionCoroutineKt.confirmActionCoroutine(viewModel, game, continuation));
                }

                // 콜백이 있으면 실행합니다.
                var onFinished = viewModel.onFinished;
                // This runs as soon as launch returns, not after the confirm coroutine completes,
                // and it runs even when no game is loaded.
                if (onFinished != null)
                    onFinished.invoke();
                break;
            }
            default: {
                var viewModel = owner.viewModel;

                // 비동기 작업을 실행합니다.
                var coroutine = new RemoveQuestionImageAction(viewModel);
                var scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> coroutine.remove(continuation));

                // Glide를 통해 화면에 표시된 이미지를 지웁니다.
                var glide = com.bumptech.glide.Glide.with(owner.requireContext());
                var view = owner.binding.questionImageView;
                // The view is cleared without waiting for the removal coroutine, so the image
                // disappears at once.
                glide.clear(view);
                break;
            }
        }
    }
}
