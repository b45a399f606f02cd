/*
 * Holds the typed views of the search_player_fragment layout, so callers can reach them without
 * repeated lookups. inflate builds the layout and passes its root to bind. bind finds each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first one it could not find. Callers then read the public final fields, and getRoot gives the
 * top-level ConstraintLayout to attach or return as the fragment's view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of search_player_fragment.
 */
public final class SearchPlayerFragmentBinding implements ViewBinding {
    /**
     * The view bind received itself, not a child found by id.
     */
    public final ConstraintLayout root;
    public final ImageButton clearPlayerSearchButton;
    public final ImageView imageView5;
    public final RecyclerView playerRecyclerView;
    public final EditText playerSearchView;
    public final Button roomMembersCancelButton;
    public final Button roomMembersConfirmButton;
    public final TextView textView19;

    public SearchPlayerFragmentBinding(ConstraintLayout root, ImageButton clearPlayerSearchButton, ImageView imageView5, RecyclerView playerRecyclerView, EditText playerSearchView, Button roomMembersCancelButton, Button roomMembersConfirmButton, TextView textView19) {
        this.root = root;
        this.clearPlayerSearchButton = clearPlayerSearchButton;
        this.imageView5 = imageView5;
        this.playerRecyclerView = playerRecyclerView;
        this.playerSearchView = playerSearchView;
        this.roomMembersCancelButton = roomMembersCancelButton;
        this.roomMembersConfirmButton = roomMembersConfirmButton;
        this.textView19 = textView19;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static SearchPlayerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand only when asked, so bind sees
        // the same root either way; parent still supplies the layout params, and attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.search_player_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchPlayerFragmentBinding bind(View root) {
        // id is reassigned before each lookup and read only by the final throw, so it always names
        // the view whose lookup came back null; e.g. a layout lacking player_recyclerView ends
        // with id = R.id.player_recyclerView and that name in the message.
        int id = R.id.clearPlayerSearch_button;
        ImageButton clearPlayerSearchButton = ViewBindings.findChildViewById(root, id);
        if (clearPlayerSearchButton != null) {
            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(root, id);
            if (imageView5 != null) {
                id = R.id.player_recyclerView;
                RecyclerView playerRecyclerView = ViewBindings.findChildViewById(root, id);
                if (playerRecyclerView != null) {
                    id = R.id.player_SearchView;
                    EditText playerSearchView = ViewBindings.findChildViewById(root, id);
                    if (playerSearchView != null) {
                        id = R.id.roomMembers_cancelButton;
                        Button roomMembersCancelButton = ViewBindings.findChildViewById(root, id);
                        if (roomMembersCancelButton != null) {
                            id = R.id.roomMembers_confirmButton;
                            Button roomMembersConfirmButton = ViewBindings.findChildViewById(root, id);
                            if (roomMembersConfirmButton != null) {
                                id = R.id.textView19;
                                TextView textView19 = ViewBindings.findChildViewById(root, id);
                                if (textView19 != null) {
                                    // root is cast to ConstraintLayout here, so a layout whose top
                                    // view is another type fails with ClassCastException even when
                                    // every child is present.
                                    return new SearchPlayerFragmentBinding((ConstraintLayout) root, clearPlayerSearchButton, imageView5, playerRecyclerView, playerSearchView, roomMembersCancelButton, roomMembersConfirmButton, textView19);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
