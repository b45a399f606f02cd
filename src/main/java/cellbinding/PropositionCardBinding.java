/*
 * Wraps the inflated cell_drive_proposition layout, exposing its player list, card and text label
 * as fields and its CoordinatorLayout through getRoot. bind looks the three children up by id
 * inside a labelled block. Each miss breaks out to a NullPointerException naming that id, and only
 * a full set reaches the constructor.
 */
package cellbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of cell_drive_proposition, a proposition of a driven question with the players who
 * chose it.
 */
public final class PropositionCardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView playerRecyclerView;

    @NonNull
    public final CardView propositionCardView;

    @NonNull
    public final TextView propositionTextLabel;

    public PropositionCardBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView playerRecyclerView, @NonNull CardView propositionCardView, @NonNull TextView propositionTextLabel) {
        this.rootView = rootView;
        this.playerRecyclerView = playerRecyclerView;
        this.propositionCardView = propositionCardView;
        this.propositionTextLabel = propositionTextLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PropositionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand gives bind the same root in both cases; parent,
        // though marked nullable, must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_drive_proposition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PropositionCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from the ids: playerRecyclerView comes from
            // drivePlayerRecyclerView and propositionCardView from drivePropositionCardView.
            id = R.id.drivePlayerRecyclerView;
            RecyclerView playerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (playerRecyclerView == null) {
                break missingId;
            }

            id = R.id.drivePropositionCardView;
            CardView propositionCardView = ViewBindings.findChildViewById(rootView, id);
            if (propositionCardView == null) {
                break missingId;
            }

            id = R.id.propositionTextLabel;
            TextView propositionTextLabel = ViewBindings.findChildViewById(rootView, id);
            if (propositionTextLabel == null) {
                break missingId;
            }

            // A root that is not a CoordinatorLayout fails this cast even when all three children
            // exist.
            return new PropositionCardBinding((CoordinatorLayout) rootView, playerRecyclerView, propositionCardView, propositionTextLabel);
        }
        // id still holds the last id tried, which is the one that came back null; e.g. the card's
        // id when only the list was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
