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
    public final ConstraintLayout root;
    public final TextView lastDate;
    public final TextView lastMsg;
    public final TextView roomBadge;
    public final TextView roomName;

    public RoomCellBinding(ConstraintLayout root, TextView lastDate, TextView lastMsg, TextView roomBadge, TextView roomName) {
        this.root = root;
        this.lastDate = lastDate;
        this.lastMsg = lastMsg;
        this.roomBadge = roomBadge;
        this.roomName = roomName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RoomCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoomCellBinding bind(View root) {
        int id = R.id.lastDate_msg;
        TextView lastDate = ViewBindings.findChildViewById(root, id);
        if (lastDate != null) {
            id = R.id.lastMsg_text;
            TextView lastMsg = ViewBindings.findChildViewById(root, id);
            if (lastMsg != null) {
                id = R.id.roomBadge_text;
                TextView roomBadge = ViewBindings.findChildViewById(root, id);
                if (roomBadge != null) {
                    id = R.id.roomName_text;
                    TextView roomName = ViewBindings.findChildViewById(root, id);
                    if (roomName != null) {
                        return new RoomCellBinding((ConstraintLayout) root, lastDate, lastMsg, roomBadge, roomName);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
