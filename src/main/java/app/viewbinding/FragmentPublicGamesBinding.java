/*
 * Binds the public-games screen: a ConstraintLayout root with an import button, a search field
 * with filter and clear image buttons, a games RecyclerView, two text labels, and a LinearLayout
 * held as progressBar. Inflation from R.layout.fragment_public_games, with or without a parent,
 * always passes through bind. bind checks the eight children one by one in declaration order. Only
 * when all are present is the root cast and the binding built, so every field of such an instance
 * is non-null.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * View binding of fragment_public_games.xml
 */
public final class FragmentPublicGamesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button importButton;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView publicGameLoaderLabel;
    @NonNull
    public final ImageButton filterButton;
    @NonNull
    public final ImageButton clearSearchButton;
    @NonNull
    public final RecyclerView gamesRecyclerView;
    @NonNull
    public final TextView messageLabel;
    /**
     * Held as a LinearLayout even though it is named progressBar, so the view carrying
     * R.id.progressBar in the layout has to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout progressBar;

    /**
     * Assigns the references without checks. Only bind guarantees that they are non-null.
     */
    public FragmentPublicGamesBinding(@NonNull ConstraintLayout root, @NonNull Button importButton, @NonNull EditText searchEditText, @NonNull TextView publicGameLoaderLabel, @NonNull ImageButton filterButton, @NonNull ImageButton clearSearchButton, @NonNull RecyclerView gamesRecyclerView, @NonNull TextView messageLabel, @NonNull LinearLayout progressBar) {
        this.root = root;
        this.importButton = importButton;
        this.searchEditText = searchEditText;
        this.publicGameLoaderLabel = publicGameLoaderLabel;
        this.filterButton = filterButton;
        this.clearSearchButton = clearSearchButton;
        this.gamesRecyclerView = gamesRecyclerView;
        this.messageLabel = messageLabel;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPublicGamesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPublicGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_public_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPublicGamesBinding bind(@NonNull View rootView) {
        // Each id is written into the shared variable just before its lookup, so a failure names
        // the exact view. This order is the order in which missing views are reported: for
        // example, a layout lacking both filterButton and messageLabel reports filterButton.
        int id = R.id.importButton;
        Button importButton = ViewBindings.findChildViewById(rootView, id);
        if (importButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.searchEditText;
        EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
        if (searchEditText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.publicGameLoaderLabel;
        TextView publicGameLoaderLabel = ViewBindings.findChildViewById(rootView, id);
        if (publicGameLoaderLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.filterButton;
        ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
        if (filterButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.clearSearchButton;
        ImageButton clearSearchButton = ViewBindings.findChildViewById(rootView, id);
        if (clearSearchButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.gamesRecyclerView;
        RecyclerView gamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (gamesRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.messageLabel;
        TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
        if (messageLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progressBar;
        // The assignment casts to LinearLayout, so a view with this id of another type throws
        // ClassCastException rather than the missing-view error.
        LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast runs last, once all eight children have been found.
        return new FragmentPublicGamesBinding((ConstraintLayout) rootView, importButton, searchEditText, publicGameLoaderLabel, filterButton, clearSearchButton, gamesRecyclerView, messageLabel, progressBar);
    }
}
