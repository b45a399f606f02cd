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

import java.util.List;

/**
 * Shows each Player as a cell with name and photo. The list is kept by reference, not copied, so
 * later changes to it appear only after the adapter is notified.
 */
public final class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {
    public final Context context;
    public final List<Player> players;

    public PlayerAdapter(Context context, List<Player> data) {
        this.context = context;
        players = data;
    }

    @NonNull @Override public PlayerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                                  final int viewType) {
        final var binding = AuthorCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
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

    /**
     * Inner class so bind can reach the adapter's context for Glide.
     */
    public final class PlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AuthorCellBinding binding;

        public PlayerViewHolder(AuthorCellBinding aBinding) {
            super(aBinding.getRoot());
            binding = aBinding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(Player player) {
            ((TextView) binding.authorNameView).setText(player.displayName);
            // Glide.with(context) ties the image load to the adapter's context lifecycle, not to
            // the cell view.
            Glide.with(context).load(player.photoPath).into((ImageView) binding.avatarImage);
            ((CardView) binding.drivePositionView).setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
