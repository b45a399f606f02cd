/*
 * Receives drag steps as from and to positions, plus drop and selection events on
 * QuestionFragment.PropositionAdapter choice rows.
 */
package touch;

import app.play.QuestionFragment;

/**
 * What SwipeCallback tells an adapter whose rows are reordered by drag.
 */
public interface ItemTouchAdapter {
    void onItemMove(int from, int to);

    void onItemDropped(QuestionFragment.PropositionAdapter.ChoiceViewHolder itemViewHolder);

    void onItemSelected(QuestionFragment.PropositionAdapter.ChoiceViewHolder itemViewHolder);

    void onDragFinished();
}
