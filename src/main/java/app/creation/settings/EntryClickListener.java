/*
 * Handles two editor buttons, selected by kind. Kind 0 deletes the current question from the
 * loaded game. It then persists that through a coroutine and runs onFinished. Any other kind opens
 * a question-type sheet inside the editor's bottom sheet. That sheet shares the editor's gameLive
 * and question objects, so both work on the same state.
 */
package app.creation.settings;

import app.i18n.Strings;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EntryClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final EditQuestionFragment owner;

    public EntryClickListener(EditQuestionFragment owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View v) {
        var owner = this.owner;
        switch (kind) {
            case 0: {
                var viewModel = owner.viewModel;
                var game = viewModel.gameLive.getValue();
                if (game != null) {
                    var id = viewModel.question.id;
                    // The question is taken out of game.questions before the coroutine starts, so
                    // the coroutine receives the game without it.
                    game.questions.remove(id);

                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteQuestionCoroutineKt.deleteQuestionCoroutine(viewModel, game, continuation));

                    // Unlike the confirm button, onFinished runs here only when a game is loaded;
                    // with no game the click does nothing.
                    var onFinished = viewModel.onFinished;
                    if (onFinished != null)
                        onFinished.invoke();
                }
                return;
            }
            default: {
                Strings.hideKeyboard(owner);

                var viewModel = owner.viewModel;

                // Hiding the keyboard before building the sheet keeps the new sheet from opening
                // under the keyboard.
                var dismissAction = new DismissSheetAction(owner);
                var typeViewModel = new QuestionTypeViewModel(
                        viewModel.gameLive,
                        viewModel.question,
                        dismissAction
                );

                // 질문 종류를 선택하는 시트를 엽니다.
                var sheet = new QuestionTypeFragment();
                sheet.viewModel = typeViewModel;
                var activity = owner.requireActivity();
                var fm = activity.getSupportFragmentManager();
                var shownSheet = owner.bottomSheet;
                // A null bottomSheet is treated as an uninitialized property: the click throws a
                // NullPointerException instead of opening the sheet.
                if (shownSheet != null) {
                    owner.showSheet(fm, shownSheet, sheet);
                    return;
                }

                throw new NullPointerException("lateinit property bottomSheet has not been initialized");
            }
        }
    }
}
