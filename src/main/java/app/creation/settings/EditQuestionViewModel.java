/*
 * View model for editing one question. It keeps the game LiveData and the question, and it opens
 * the question's propositions. openProposition wraps each selection in a new
 * EditPropositionViewModel whose dismiss callback forwards to onDismiss, and then hands that view
 * model to onPropositionOpened. Both listener fields are mutable and start null, so they have to
 * be set after construction; until they are, a selection has no visible effect.
 * QuestionTimeChangedAction and QuestionImageCropCallback also use gameLive, question and this
 * view model's viewModelScope.
 */
package app.creation.settings;

import androidx.lifecycle.LiveData;

import app.listener.GameRepository;
import app.creation.viewmodel.SheetDismissForwarder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model2.Game;
import model2.Proposition;
import model2.Question;

/**
 * gameLive and question must be non-null, while onFinished is stored unchecked. Each instance gets
 * its own GameRepository.
 */
public final class EditQuestionViewModel extends androidx.lifecycle.ViewModel {
    public final Question question;
    public final Function0<Unit> onFinished;
    public final GameRepository repository;
    /**
     * Read afresh every time a DismissCallback runs; while it is null, the dismissal is ignored.
     */
    public Function0<Unit> onDismiss;
    public final LiveData<Game> gameLive;
    /**
     * Receives the newly built EditPropositionViewModel on each openProposition call; a null value
     * means selections are built and dropped.
     */
    public Function1<? super EditPropositionViewModel, Unit> onPropositionOpened;

    public EditQuestionViewModel(LiveData<Game> gameLive, Question question, SheetDismissForwarder onFinished) {
        Intrinsics.checkNotNullParameter(gameLive, "gameLive");
        Intrinsics.checkNotNullParameter(question, "question");
        this.gameLive = gameLive;
        this.question = question;
        this.onFinished = onFinished;
        this.repository = new GameRepository();
    }

    /**
     * selected is passed on unchecked, so a null selection produces a proposition view model whose
     * proposition is null.
     */
    public final void openProposition(Proposition selected) {
        // Forwards the dismissal to the current onDismiss callback, if any
        final class DismissCallback extends Lambda implements Function0 {
            public DismissCallback() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // onDismiss is read when this callback runs, not when openProposition ran, so a
                // callback assigned later is still reached.
                Function0<Unit> onDismiss = EditQuestionViewModel.this.onDismiss;
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        // A fresh EditPropositionViewModel is built for every selection. With no onPropositionOpened
        // listener set, it is built and then dropped.
        EditPropositionViewModel vm = new EditPropositionViewModel(this.gameLive, this.question, selected, new DismissCallback());
        Function1<? super EditPropositionViewModel, Unit> onPropositionOpened = this.onPropositionOpened;
        if (onPropositionOpened != null) {
            onPropositionOpened.invoke(vm);
        }
    }
}
