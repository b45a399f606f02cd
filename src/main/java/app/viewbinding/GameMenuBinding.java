/*
 * Binds the game menu layout, R.layout.fragment_game_menu: a ConstraintLayout root with a close
 * image button, a title label and a menu RecyclerView. Inflation always ends in bind, which checks
 * the three children in order and builds the binding only when all are present.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_game_menu.xml
 */
public final class GameMenuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton gameMenuCloseButton;
    @NonNull
    public final TextView gameMenuLabel;
    @NonNull
    public final RecyclerView menuRecyclerView;

    public GameMenuBinding(@NonNull ConstraintLayout root, @NonNull ImageButton gameMenuCloseButton, @NonNull TextView gameMenuLabel, @NonNull RecyclerView menuRecyclerView) {
        this.root = root;
        this.gameMenuCloseButton = gameMenuCloseButton;
        this.gameMenuLabel = gameMenuLabel;
        this.menuRecyclerView = menuRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_game_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameMenuBinding bind(@NonNull View rootView) {
        // The close button is checked first, then game_menu_label, then menuRecyclerView. id
        // tracks the current lookup, so the exception names the first one missing.
        int id = R.id.gameMenuCloseButton;
        ImageButton gameMenuCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (gameMenuCloseButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The resource id is game_menu_label while the field is gameMenuLabel. Error messages use
        // the resource name.
        id = R.id.game_menu_label;
        TextView gameMenuLabel = ViewBindings.findChildViewById(rootView, id);
        if (gameMenuLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.menuRecyclerView;
        RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (menuRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to ConstraintLayout only once every child has been found.
        return new GameMenuBinding((ConstraintLayout) rootView, gameMenuCloseButton, gameMenuLabel, menuRecyclerView);
    }
}
