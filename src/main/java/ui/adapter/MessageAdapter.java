/*
 * Shows a chat as a list in which each message uses a "sent" layout when its sender id matches the
 * current user's uid and a "received" layout otherwise. getItemViewType returns 0 or 1 for each
 * row, onCreateViewHolder inflates the layout for that type, and the holder fills in the date,
 * text and sender name. The adapter keeps the list it was given rather than a copy, so add()
 * changes the caller's list as well.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.R;

import java.util.ArrayList;
import java.util.List;

import model2.Message;
import model2.UserProfile;

import app.i18n.Strings;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
    final public List<Message> messages;
    public final UserProfile currentUser;

    public MessageAdapter(@NotNull final UserProfile userDb, List<Message> msgsList) {
        currentUser = userDb;
        messages = msgsList;
    }

    @Override public int getItemViewType(int position) {
        // Intrinsics.areEqual treats two nulls as equal, so a message without a sender id counts
        // as sent when the user's uid is also null.
        return Intrinsics.areEqual(messages.get(position).senderId, currentUser.uid) ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    // Appends a message at the bottom of the list.
    public void add(Message message) {
        messages.add(message);
        // The new item's index is size minus one, so after adding a fifth message this is position
        // 4, and only that row is inserted rather than the whole list being redrawn.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater;
        int resourceId;
        if (viewType == 0) {
            layoutInflater = LayoutInflater.from(parent.getContext());
            resourceId = R.layout.message_sent;
        } else {
            layoutInflater = LayoutInflater.from(parent.getContext());
            resourceId = R.layout.message_received;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies the layout params.
        final View view = layoutInflater.inflate(resourceId, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        final public TextView messageText;
        final public TextView senderName;
        final public TextView msgDate;

        public MessageViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.message_textView);
            senderName = view.findViewById(R.id.senderName_text);
            msgDate = view.findViewById(R.id.msgDate_text);
        }

        public void bind(Message message) {
            final String date = Strings.formatDate(message.created);
            msgDate.setText(date);
            messageText.setText(message.content);
            senderName.setText(message.senderName);
        }
    }
}
