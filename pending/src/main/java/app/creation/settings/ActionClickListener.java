package app.creation.settings;

import app.i18n.Strings;
import builders.CoroutineLauncher;
import scopes.CoroutineScopes;

/**
 * Kind 0 saves the edited question and closes the sheet. Any other kind removes the question
 * image.
 */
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
        switch ((int) kind) {
            case 0: {
                Strings.hideKeyboard(owner);
                var viewModel = owner.viewModel;
                var game = viewModel.gameLive.getValue();
                // With no game loaded, nothing is saved, but onFinished below still runs.
                if (game != null) {
                    var coroutine = new ConfirmActionCoroutine(viewModel, game, null);
                    // 게임이 있으면 비동기 작업을 실행합니다.
                    CoroutineLauncher.launch(CoroutineScopes.viewModelScope(viewModel), null, coroutine, 3);
                }

                // 콜백이 있으면 실행합니다.
                var onFinished = viewModel.onFinished;
                // This runs right after the launch, without waiting for the save to finish.
                if (onFinished != null)
                    onFinished.invoke();
                break;
            }
            default: {
                var viewModel = owner.viewModel;

                // 비동기 작업을 실행합니다.
                var coroutine = new RemoveQuestionImageAction(viewModel, null);
                var scope = CoroutineScopes.viewModelScope(viewModel);
                CoroutineLauncher.launch(scope, null, coroutine, 3);

                // Glide를 통해 화면에 표시된 이미지를 지웁니다.
                var glide = com.bumptech.glide.Glide.with(owner.requireContext());
                // The displayed image is cleared at once, without waiting for the removal
                // coroutine.
                var view = owner.binding.imageView;
                glide.clear(view);
                break;
            }
        }
    }
}
