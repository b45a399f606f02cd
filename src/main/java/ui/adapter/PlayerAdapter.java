/*
 * Shows players as rows with a name and an avatar, and lets the user pick several of them by
 * tapping. The picked players are kept in a LinkedHashSet shared by every row holder, so the order
 * of picking is kept and membership depends on Player's equals and hashCode. A tap changes the set
 * and then redraws its row, so bind can show or hide the check badge from the set's new contents.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.viewbinding.AuthorCellBinding;

import model2.Player;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {
    public final Context context;
    public final List<Player> players;
    // The players picked by a tap, in the order they were picked.
    public final Set<Player> selected = new LinkedHashSet<>();

    public PlayerAdapter(Context context, List<Player> data) {
        this.context = context;
        players = data;
    }

    @NonNull @Override public PlayerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                                  final int viewType) {
        // The parent must be a RecyclerView, because any other ViewGroup makes this cast fail.
        final var binding = AuthorCellBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new PlayerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final PlayerViewHolder holder, final int position) {
        final var player = players.get(position);
        holder.bind(player);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AuthorCellBinding binding;
        public Player player;

        public PlayerViewHolder(AuthorCellBinding aBinding) {
            super(aBinding.getRoot());
            binding = aBinding;
            // The listener is set only once, but it reads the holder's current player, so a
            // recycled holder acts on the player it was last bound to.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(Player player) {
            this.player = player;
            ((TextView) binding.nameView).setText(player.displayName);
            // Glide is tied to the adapter's context instead of the row's view.
            Glide.with(context).load(player.photoPath).into((ImageView) binding.avatarView);
            // The position badge marks the picked players.
            ((TextView) binding.positionLabel).setText("\u2713");
            ((CardView) binding.positionView).setVisibility(selected.contains(player) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            // A tap picks the player, a second one leaves it out again.
            if (player != null && !selected.remove(player)) {
                // The row is added only when remove found nothing to remove, so one call toggles
                // the player's membership.
                selected.add(player);
            }
            // Redrawing the row runs bind again, and bind sets the badge's visibility from the
            // updated set.
            notifyItemChanged(getBindingAdapterPosition());
        }
    }
}
