/*
 * Binds the owner-games layout: a ConstraintLayout root with a create-game button and a
 * RecyclerView, reachable through public final fields. Both inflate overloads funnel into bind,
 * which resolves the two children by id and refuses to build the binding if either is missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_owner_games.xml
 */
public final class FragmentOwnerGamesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button createGameButton;
    @NonNull
    public final RecyclerView ownerGamesRecyclerView;

    public FragmentOwnerGamesBinding(@NonNull ConstraintLayout root, @NonNull Button createGameButton, @NonNull RecyclerView ownerGamesRecyclerView) {
        this.root = root;
        this.createGameButton = createGameButton;
        this.ownerGamesRecyclerView = ownerGamesRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOwnerGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOwnerGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_owner_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOwnerGamesBinding bind(@NonNull View rootView) {
        // The button is looked up first, so when both views are absent the exception names
        // createGame_button. ownerGames_recyclerView is reported only when the button exists.
        int id = R.id.createGame_button;
        Button createGameButton = ViewBindings.findChildViewById(rootView, id);
        if (createGameButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ownerGames_recyclerView;
        RecyclerView ownerGamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (ownerGamesRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast only after both lookups succeed, so a wrong root type surfaces as
        // ClassCastException and not as a missing view.
        return new FragmentOwnerGamesBinding((ConstraintLayout) rootView, createGameButton, ownerGamesRecyclerView);
    }
}
