/*
 * Binds one room_cell, a ConstraintLayout with the room name, a badge text and the last message
 * with its date, to public fields. bind nests one null check per lookup instead of a labeled
 * block; any failed check falls out of the nesting to a single throw.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of room_cell.
 */
public final class RoomCellBinding implements ViewBinding {
    /**
     * No nullness annotations here, but bind never passes null, so the fields of a binding it
     * returns are always set.
     */
    public final ConstraintLayout root;
    public final TextView lastDateMsg;
    public final TextView lastMsgText;
    public final TextView roomBadgeText;
    public final TextView roomNameText;

    public RoomCellBinding(ConstraintLayout root, TextView lastDateMsg, TextView lastMsgText, TextView roomBadgeText, TextView roomNameText) {
        this.root = root;
        this.lastDateMsg = lastDateMsg;
        this.lastMsgText = lastMsgText;
        this.roomBadgeText = roomBadgeText;
        this.roomNameText = roomNameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToParent false keeps root as the cell's own view, not parent;
     * attachToParent true needs a non-null parent.
     */
    public static RoomCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoomCellBinding bind(View root) {
        // id is overwritten just before each lookup, so at the throw it holds the last id tried,
        // e.g. roomBadge_text when the first two are found and it is not.
        int id = R.id.lastDate_msg;
        TextView lastDateMsg = ViewBindings.findChildViewById(root, id);
        if (lastDateMsg != null) {
            id = R.id.lastMsg_text;
            TextView lastMsgText = ViewBindings.findChildViewById(root, id);
            if (lastMsgText != null) {
                id = R.id.roomBadge_text;
                TextView roomBadgeText = ViewBindings.findChildViewById(root, id);
                if (roomBadgeText != null) {
                    id = R.id.roomName_text;
                    TextView roomNameText = ViewBindings.findChildViewById(root, id);
                    if (roomNameText != null) {
                        // Throws ClassCastException if root is not a ConstraintLayout.
                        return new RoomCellBinding((ConstraintLayout) root, lastDateMsg, lastMsgText, roomBadgeText, roomNameText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
