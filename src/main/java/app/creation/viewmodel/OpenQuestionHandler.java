/*
 * Turns a chosen question into an editing session. The activity's CreateGameViewModel is wrapped
 * in a SheetDismissForwarder. An EditQuestionViewModel is built from that model's gameState
 * LiveData, the question and the forwarder, and is passed to whatever onQuestionOpened callback
 * the view model holds. The activity must have its view model assigned before this runs.
 */
package app.creation.viewmodel;

import androidx.lifecycle.LiveData;

import app.creation.settings.EditQuestionViewModel;
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Question;

/**
 * Builds a question editor model for a question and hands it to the view model's onQuestionOpened
 * callback.
 */
public final class OpenQuestionHandler extends Lambda implements Function1 {
    public final CreateGameActivity activity;

    public OpenQuestionHandler(CreateGameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object object) {
        Question question = (Question)object;
        // A null question throws here, before any model is built.
        Intrinsics.checkNotNullParameter(question, "question");
        CreateGameViewModel viewModel = this.activity.viewModel;
        // Throws if the activity's view model has not been set.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // Lets the editor close the sheet through the view model.
        SheetDismissForwarder sheetDismissForwarder = new SheetDismissForwarder(viewModel);
        LiveData gameState = viewModel.gameState;
        // The editor receives the LiveData object itself, not its current value.
        EditQuestionViewModel editQuestionViewModel = new EditQuestionViewModel(gameState, question, sheetDismissForwarder);
        Function1<? super EditQuestionViewModel, Unit> onQuestionOpened = viewModel.onQuestionOpened;
        // With no listener the built model is discarded.
        if (onQuestionOpened != null) {
            onQuestionOpened.invoke(editQuestionViewModel);
        }
        // Always returns Unit, so the caller gets no result back.
        return Unit.INSTANCE;
    }
}
