/*
 * Shows a ranking screen: a translated title above a RecyclerView that lists scores with the
 * highest total points first. onCreateView inflates the layout and builds the binding by hand,
 * failing on the first missing view. onViewCreated then observes the view model's scores LiveData
 * for the lifetime of the view. Each emitted list is sorted and handed to a new ScoreAdapter,
 * whose view holders pass a tapped score through a handler to the view model's onScoreSelected
 * callback. viewModel must be set before onViewCreated runs.
 */
package ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.Strings;
import app.quiz.model.StringKey;
import app.viewbinding.RankingCellBinding;
import app.viewbinding.RankingFragmentBinding;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import fr.ralbevia.quizfactory.R;

import kotlin.jvm.functions.Function1;

import java.util.List;

import model2.Score;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class RankingFragment extends Fragment {
    /**
     * Set in onCreateView. onViewCreated and each list emission read it and assert that it is
     * non-null.
     */
    public RankingFragmentBinding binding;
    /**
     * Must be assigned before onViewCreated, which reads its scores here and its onScoreSelected
     * on each tap.
     */
    public RankingViewModel viewModel;
    /**
     * Replaced by a new adapter on every non-null scores emission.
     */
    public RankingFragment.ScoreAdapter adapter;

    @Override public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) { Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View view = inflater.inflate(R.layout.ranking_fragment, container, false);
        // id always holds the ID currently being looked up, so the exception names the first view
        // that is missing.
        int id = R.id.ranking_linearLayout;
        LinearLayout rankingLinearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ranking_linearLayout);
        if(rankingLinearLayout != null) {
            id = R.id.ranking_recycler_view;
            RecyclerView rankingRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.ranking_recycler_view);
            if(rankingRecyclerView != null) {
                id = R.id.ranking_title_label;
                TextView rankingTitleLabel = (TextView)ViewBindings.findChildViewById(view, R.id.ranking_title_label);
                if(rankingTitleLabel != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout)view;
                    binding = new RankingFragmentBinding(
                            constraintLayout,
                            rankingLinearLayout,
                            rankingRecyclerView,
                            rankingTitleLabel);
                    ConstraintLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null, so no binding is created.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RankingFragmentBinding rankingBinding = this.binding;
        Intrinsics.checkNotNull(rankingBinding);
        TextView titleLabel = rankingBinding.rankingTitleLabel;
        String title = Strings.translate(StringKey.RANKING);
        titleLabel.setText(title);
        RankingViewModel viewModel = this.viewModel;
        // Without an assigned viewModel, this throws UninitializedPropertyAccessException naming
        // the field.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData<List<Score>> scores = viewModel.scores;
        // The view lifecycle owner removes the observer when the view is destroyed, and the next
        // onViewCreated registers a new one.
        LifecycleOwner owner = this.getViewLifecycleOwner();

        // Runs on every emission. A null list leaves the current adapter in place.
        scores.observe(owner, list -> {
            if (list != null) {
                // sortedWith returns a new list ordered by ScoreComparator, highest totalPoints
                // first, so the emitted list is not reordered.
                List<Score> sortedScores = CollectionsKt.sortedWith((Iterable)list, new ScoreComparator());

                // Reads this.viewModel when tapped, not when the list arrives, and forwards the
                // score only if onScoreSelected is non-null.
                Function1<Score, Unit> scoreClickHandler = score -> {
                    Intrinsics.checkNotNullParameter(score, "score");

                    RankingViewModel vm = this.viewModel;
                    if (vm != null) {
                        Function1<? super Score, Unit> listener = vm.onScoreSelected;
                        if (listener != null) {
                            listener.invoke(score);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    return Unit.INSTANCE;
                };

                // Each emission replaces the whole adapter, so the list is redrawn in full rather
                // than updated item by item.
                adapter = new ScoreAdapter(sortedScores, scoreClickHandler);
                RankingFragmentBinding currentBinding = this.binding;
                Intrinsics.checkNotNull(currentBinding);
                RecyclerView recyclerView = currentBinding.rankingRecyclerView;
                // A one-column GridLayoutManager lays the cells out as a vertical list. The layout
                // manager and animator are set again on every emission.
                recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 1));
                currentBinding.rankingRecyclerView.setItemAnimator(new DefaultItemAnimator());
                currentBinding.rankingRecyclerView.setAdapter(this.adapter);
            }

        });
    }

    /**
     * Binds a fixed list of scores to ranking_cell views and reports taps through onScoreClick. As
     * an inner class, each instance refers to its RankingFragment.
     */
    public final class ScoreAdapter extends RecyclerView.Adapter<RankingFragment.ScoreAdapter.ScoreViewHolder> {
        public final List<Score> scores;
        public final Function1<Score, Unit> onScoreClick;

        @Override public int getItemCount() {
            return this.scores.size();
        }

        @Override
        public RankingFragment.ScoreAdapter.ScoreViewHolder onCreateViewHolder(
                ViewGroup parent, int viewType) { Intrinsics.checkNotNullParameter(parent, "parent");
            // The parent is passed so the cell's layout parameters resolve, while RecyclerView
            // attaches the cell itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ranking_cell, parent, false);

            ImageView avatarButton;
            TextView fractionText;
            TextView percentText;
            TextView scoreDateText;
            ImageButton scoreDeleteButton;
            TextView scorePlayerNameLabel;
            TextView versionText;

            // id names the view the exception reports, in the same way as in onCreateView.
            int id = R.id.avatar_button;
            avatarButton = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar_button);
            if(avatarButton != null) {
                id = R.id.fraction_text;
                fractionText = (TextView)ViewBindings.findChildViewById(view, R.id.fraction_text);
                if(fractionText != null) {
                    id = R.id.percent_text;
                    percentText = (TextView)ViewBindings.findChildViewById(view, R.id.percent_text);
                    if(percentText != null) {
                        id = R.id.scoreDate_text;
                        scoreDateText = (TextView)ViewBindings.findChildViewById(view, R.id.scoreDate_text);
                        if(scoreDateText != null) {
                            id = R.id.scoreDelete_button;
                            scoreDeleteButton = (ImageButton)ViewBindings.findChildViewById(view, R.id.scoreDelete_button);
                            if(scoreDeleteButton != null) {
                                id = R.id.score_player_name_label;
                                scorePlayerNameLabel = (TextView) ViewBindings.findChildViewById(view, R.id.score_player_name_label);
                                if(scorePlayerNameLabel != null) {
                                    id = R.id.version_text;
                                    versionText = (TextView)ViewBindings.findChildViewById(view, R.id.version_text);
                                    if(versionText != null) {
                                        // onBindViewHolder reads the cell views through the fields
                                        // of RankingCellBinding, so the argument order here decides which view
                                        // each field holds.
                                        RankingCellBinding cellBinding =
                                                new RankingCellBinding((FrameLayout) view,
                                                avatarButton,
                                                fractionText,
                                                percentText,
                                                scoreDateText,
                                                scoreDeleteButton,
                                                scorePlayerNameLabel,
                                                versionText);

                                        return new RankingFragment.ScoreAdapter.ScoreViewHolder(cellBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached when any of the seven lookups returned null, and no view holder is created.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }

        @Override
        public void onBindViewHolder(RankingFragment.ScoreAdapter.ScoreViewHolder holder, int position) {
            // position ranges from 0 to getItemCount() - 1, which is the size of scores.
            Score score = this.scores.get(position);
            Intrinsics.checkNotNullParameter(score, "score");
            // Recorded so that onClick reports the score currently shown in this recycled holder.
            holder.score = score;

            RankingCellBinding cellBinding = holder.binding;
            TextView label = cellBinding.scorePlayerNameLabel;
            String text = score.player.displayName;
            label.setText(text);

            label = cellBinding.fractionText;
            text = score.progressLabel();
            label.setText(text);

            label = cellBinding.percentText;
            text = score.percentText();
            label.setText(text);

            label = cellBinding.versionText;
            // The text shown is "v" followed by the game's version.
            StringBuilder version = (new StringBuilder()).append('v');
            label.setText(version.append(score.game.version).toString());
            // The delete button is hidden on every bind, so a reused holder never shows it.
            cellBinding.scoreDeleteButton.setVisibility(View.GONE);
        }

        /**
         * The list is stored as given, and it fixes both getItemCount and what each position
         * displays.
         */
        public ScoreAdapter(List<Score> scores, Function1 onScoreClick) {
            super();
            this.scores = scores;
            this.onScoreClick = onScoreClick;
        }

        /**
         * Holds one cell's binding and the score last bound to it, and acts as the click listener
         * for the whole cell.
         */
        public final class ScoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final RankingCellBinding binding;
            public Score score;

            @Override
            public void onClick(View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                // score is null until the first onBindViewHolder, so a tap before binding does
                // nothing.
                Score current = this.score;
                if(current != null) {
                    ScoreAdapter.this.onScoreClick.invoke(current);
                }
            }

            public ScoreViewHolder(RankingCellBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Registering the holder on itemView makes the entire cell the tap target.
                this.itemView.setOnClickListener(this);
            }
        }
    }
}
