package ranking;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import model2.Score;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a score selected in the UI to the click listener of a
 * {@link GameScoresViewModel}.
 */
public final class ScoreSelectForwarder extends Lambda<Unit> implements Function1<Score, Unit> {
    /**
     * The listener is looked up on this ViewModel each time a score is selected.
     */
    public final GameScoresViewModel viewModel;

    /**
     * Creates a new forwarder bound to the given ViewModel instance.
     *
     * @param viewModel the active GameScoresViewModel
     */
    public ScoreSelectForwarder(GameScoresViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * Receives the selected score and forwards it to the ViewModel's
     * scoreClickListener, if one has been assigned.
     *
     * @param score the score instance selected by the user
     * @return Unit
     */
    @Override
    public final Unit invoke(Score score) {
        Intrinsics.checkNotNullParameter(score, "score");
        // Reading the listener on every call means a listener assigned later still takes effect.
        // While it is null, a selection does nothing.
        Function1<? super Score, Unit> listener = this.viewModel.scoreClickListener;
        if(listener != null) {
            listener.invoke(score);
        }
        return Unit.INSTANCE;
    }
}
