/*
 * Lets the rows of QuestionFragment.PropositionAdapter be reordered by vertical drag, passing each
 * stage to an ItemTouchAdapter presenter. A drag starts with onItemSelected, each step over
 * another row reports the source and target positions through onItemMove, and onItemDropped is
 * called when the dragged view is cleared. onDragFinished is called when the touch state returns
 * to idle. Only ChoiceViewHolder rows are reported when selected or dropped, but moves are
 * reported for any holder.
 */
package ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.play.QuestionFragment;

import touch.ItemTouchAdapter;

public final class SwipeCallback extends ItemTouchHelper.Callback {
    public final ItemTouchAdapter presenter;

    public SwipeCallback(ItemTouchAdapter aPresenter) {
        presenter = aPresenter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof QuestionFragment.PropositionAdapter.ChoiceViewHolder) {
            presenter.onItemDropped((QuestionFragment.PropositionAdapter.ChoiceViewHolder) viewHolder);
        }
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // These are the adapter positions at the moment of the move. Each step over a neighbouring
        // row is reported separately.
        final int sourcePosition = source.getAdapterPosition();
        final int targetPosition = target.getAdapterPosition();
        presenter.onItemMove(sourcePosition, targetPosition);
        // Returning false means ItemTouchHelper does not call onMoved, so the presenter is the
        // only one told about the move.
        return false;
    }

    @Override public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // When the state becomes idle, the holder passed in may be null, so the end of the drag is
        // reported without it.
        if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            presenter.onDragFinished();
        } else if (viewHolder instanceof QuestionFragment.PropositionAdapter.ChoiceViewHolder) {
            presenter.onItemSelected((QuestionFragment.PropositionAdapter.ChoiceViewHolder)viewHolder);
        }
    }

    @Override public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only up and down are allowed, so rows move along the vertical list and never sideways.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Rows are only dragged: no swipe direction, so a row can't be swiped off screen.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    // Never called: getMovementFlags allows no swipe.
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
