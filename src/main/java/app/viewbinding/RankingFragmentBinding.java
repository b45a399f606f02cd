/*
 * Binds ranking_fragment, rooted in a ConstraintLayout, to its linear layout, its score list and
 * its title label. inflate inflates without attaching, optionally adds the result to parent and
 * then defers to bind. bind looks up the three ids in order and only then builds the binding; a
 * null lookup breaks out of the labeled block to a NullPointerException naming that id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding of ranking_fragment: the title and the list of scores.
 */
public final class RankingFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout rankingLinearLayout;

    @NonNull
    public final RecyclerView rankingRecyclerView;

    @NonNull
    public final TextView rankingTitleLabel;

    /**
     * Stores the views unchecked; only bind guarantees none of them is null.
     */
    public RankingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout rankingLinearLayout, @NonNull RecyclerView rankingRecyclerView, @NonNull TextView rankingTitleLabel) {
        this.rootView = rootView;
        this.rankingLinearLayout = rankingLinearLayout;
        this.rankingRecyclerView = rankingRecyclerView;
        this.rankingTitleLabel = rankingTitleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the fragment's own view rather than
        // parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.ranking_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If ranking_linearLayout is missing, id still holds it when the break lands at the
            // throw, so the message ends in id/ranking_linearLayout and the other two ids are
            // never tried.
            id = R.id.ranking_linearLayout;
            LinearLayout rankingLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (rankingLinearLayout == null) {
                break missingId;
            }

            id = R.id.ranking_recycler_view;
            RecyclerView rankingRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (rankingRecyclerView == null) {
                break missingId;
            }

            id = R.id.ranking_title_label;
            TextView rankingTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (rankingTitleLabel == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout, even after all
            // three lookups succeed.
            return new RankingFragmentBinding((ConstraintLayout) rootView, rankingLinearLayout, rankingRecyclerView, rankingTitleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
