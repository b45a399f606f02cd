/*
 * Binds the rooms layout, a ConstraintLayout root with a title label and a RecyclerView, either by
 * inflating R.layout.fragment_room or by binding an existing view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_room.
 */
public final class FragmentRoomBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView roomsTitleLabel;
    public final RecyclerView roomsRecyclerView;

    public FragmentRoomBinding(ConstraintLayout root, TextView roomsTitleLabel, RecyclerView roomsRecyclerView) {
        this.root = root;
        this.roomsTitleLabel = roomsTitleLabel;
        this.roomsRecyclerView = roomsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is inflated unattached and then added to parent only when attachToParent is true.
     * parent must be non-null in that case.
     */
    public static FragmentRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRoomBinding bind(View root) {
        // The nested checks fall through to the throw below with id left on the lookup that
        // failed. That is R.id.roomsTitleLabel if the label is missing, or R.id.roomsRecyclerView
        // if only the list is.
        int id = R.id.roomsTitleLabel;
        TextView roomsTitleLabel = ViewBindings.findChildViewById(root, id);
        if (roomsTitleLabel != null) {
            id = R.id.roomsRecyclerView;
            RecyclerView roomsRecyclerView = ViewBindings.findChildViewById(root, id);
            if (roomsRecyclerView != null) {
                // The cast happens only after both children are found.
                return new FragmentRoomBinding((ConstraintLayout) root, roomsTitleLabel, roomsRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
