/*
 * Gives typed access to the chat layout's room name, its two member buttons, the message list, the
 * input box and the send button. inflate creates the layout and hands its root to bind. bind
 * resolves the six children in a fixed order through nested null checks and returns a binding only
 * when all are found; otherwise it throws with the name of the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of chat.
 */
public final class ChatBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView roomNameText;
    public final Button seeMembersButton;
    public final Button addMembersButton;
    public final RecyclerView chatRecyclerView;
    public final EditText messageTextView;
    public final Button sendMessageButton;

    public ChatBinding(ConstraintLayout root, TextView roomNameText, Button seeMembersButton, Button addMembersButton, RecyclerView chatRecyclerView, EditText messageTextView, Button sendMessageButton) {
        this.root = root;
        this.roomNameText = roomNameText;
        this.seeMembersButton = seeMembersButton;
        this.addMembersButton = addMembersButton;
        this.chatRecyclerView = chatRecyclerView;
        this.messageTextView = messageTextView;
        this.sendMessageButton = sendMessageButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached afterwards only on request; a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatBinding bind(View root) {
        // Lookups run in this order and stop at the first miss, so with both message_editText and
        // sendMessage_button absent the exception names message_editText only.
        int id = R.id.roomName_text;
        TextView roomNameText = ViewBindings.findChildViewById(root, id);
        if (roomNameText != null) {
            id = R.id.seeMembers_button;
            Button seeMembersButton = ViewBindings.findChildViewById(root, id);
            if (seeMembersButton != null) {
                id = R.id.addMembers_button;
                Button addMembersButton = ViewBindings.findChildViewById(root, id);
                if (addMembersButton != null) {
                    id = R.id.chat_recyclerView;
                    RecyclerView chatRecyclerView = ViewBindings.findChildViewById(root, id);
                    if (chatRecyclerView != null) {
                        id = R.id.message_editText;
                        // The field is named messageTextView but holds the EditText with id
                        // message_editText.
                        EditText messageTextView = ViewBindings.findChildViewById(root, id);
                        if (messageTextView != null) {
                            id = R.id.sendMessage_button;
                            Button sendMessageButton = ViewBindings.findChildViewById(root, id);
                            if (sendMessageButton != null) {
                                // The cast requires the layout's top view to be a
                                // ConstraintLayout; any other type throws ClassCastException.
                                return new ChatBinding((ConstraintLayout) root, roomNameText, seeMembersButton, addMembersButton, chatRecyclerView, messageTextView, sendMessageButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
