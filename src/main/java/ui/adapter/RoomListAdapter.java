/*
 * Lists chat rooms, showing each room's name, last message, last message date and an unread badge
 * for the current user. Tapping a row passes its Room to a callback. The adapter owns the rooms
 * list, which starts empty and is filled by callers through the public field, so they must also
 * notify the adapter. Each row's views are looked up one by one, and the first missing view is
 * named in the exception.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.R;

import app.viewbinding.RoomCellBinding;

import java.util.ArrayList;

import model2.Room;
import model2.UserProfile;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.i18n.Strings;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import fr.ralbevia.quizfactory.ui.messenger.OpenRoomAction;

public final class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.RoomViewHolder> {

    public final UserProfile userDb;
    public final Function1<Room, Unit> onRoomClick;

    public final ArrayList<Room> rooms = new ArrayList<>();

    public RoomListAdapter(UserProfile aUserDb, OpenRoomAction aOpenRoom) {
        // Throws a NullPointerException naming "userDb" when no profile is given, because the
        // profile's uid is needed for every badge.
        Intrinsics.checkNotNullParameter(aUserDb, "userDb");
        userDb = aUserDb;
        onRoomClick = aOpenRoom;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final var context = parent.getContext();
        final var itemView = LayoutInflater.from(context).inflate(R.layout.room_cell, parent, false);
        // Each required view is looked up in turn; the first one missing is reported.
        int missingId = R.id.lastDate_msg;
        TextView lastDate = (TextView) ViewBindings.findChildViewById(itemView, R.id.lastDate_msg);
        if (lastDate != null) {
            missingId = R.id.lastMsg_text;
            TextView lastMsg = (TextView) ViewBindings.findChildViewById(itemView, R.id.lastMsg_text);
            if (lastMsg != null) {
                missingId = R.id.roomBadge_text;
                TextView roomBadge = (TextView) ViewBindings.findChildViewById(itemView, R.id.roomBadge_text);
                if (roomBadge != null) {
                    missingId = R.id.roomDelete_button;
                    // The delete button must be present, but it is not passed to RoomCellBinding,
                    // so the holder cannot reach it.
                    if ((ImageButton) ViewBindings.findChildViewById(itemView, R.id.roomDelete_button) != null) {
                        missingId = R.id.roomName_text;
                        TextView roomName = (TextView) ViewBindings.findChildViewById(itemView, R.id.roomName_text);
                        if (roomName != null) {
                            final var binding = new RoomCellBinding((ConstraintLayout) itemView, lastDate, lastMsg, roomBadge, roomName);
                            return new RoomViewHolder(binding);
                        }
                    }
                }
            }
        }
        // missingId names the first view that failed. For example, if everything before
        // roomName_text was found, the message names roomName_text.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        // A position outside the rooms list leaves the holder as it was instead of throwing.
        if (position < rooms.size()) {
            final var room = rooms.get(position);
            holder.bind(room);
        }
    }

    public int getItemCount() {
        return rooms.size();
    }

    public final class RoomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public Room room;
        public final RoomCellBinding binding;

        public RoomViewHolder(RoomCellBinding aBinding) {
            super(aBinding.root);
            binding = aBinding;
            aBinding.root.setOnClickListener(this);
        }

        public void bind(Room aRoom) {
            Intrinsics.checkNotNullParameter(aRoom, "room");
            room = aRoom;
            binding.roomNameText.setText(room.name);
            binding.lastMsgText.setText(room.lastMsg);
            // A room with no last date gets null text, which a TextView shows as empty.
            binding.lastDateMsg.setText(room.lastDate != null ? Strings.formatDate(room.lastDate) : null);
            // The members map is keyed by uid. When the current user is not listed as a member,
            // the badge keeps whatever visibility it had before.
            final var userPlayer = room.members.get(userDb.uid);
            if (userPlayer != null) {
                // For example, an unread count of 3 shows the badge with the text "3".
                if (userPlayer.unread > 0) {
                    binding.roomBadgeText.setVisibility(View.VISIBLE);
                    binding.roomBadgeText.setText(String.valueOf(userPlayer.unread));
                } else {
                    // INVISIBLE keeps the badge's space in the layout, so rows with and without
                    // unread messages line up.
                    binding.roomBadgeText.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // The room is null until the first bind, so an early tap is ignored.
            if (room != null) {
                onRoomClick.invoke(room);
            }
        }
    }
}
