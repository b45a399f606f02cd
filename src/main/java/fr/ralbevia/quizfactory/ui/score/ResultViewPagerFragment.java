/*
 * Shows the result tabs. onCreateView inflates fragment_result_view_pager only when no binding
 * exists, and it takes the GameScoresViewModel shared through the hosting activity. onViewCreated
 * then builds the pager content only if the pager has no adapter yet. That content is a
 * RankingFragment whose RankingViewModel receives the game, the live scores and a
 * ScoreSelectForwarder wrapping the shared view model. The binding is never cleared here, so a
 * recreated view reuses the same root and the same populated pager.
 */
package fr.ralbevia.quizfactory.ui.score;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.i18n.Strings;
import app.quiz.model.StringKey;

import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;

import fr.ralbevia.quizfactory.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pagerbindings.ResultViewPagerBinding;

import ranking.GameScoresViewModel;
import ranking.RankingFragment;
import ranking.RankingViewModel;
import ranking.ScoreSelectForwarder;

import ui.adapter.TabsPagerAdapter;

public final class ResultViewPagerFragment extends Fragment {
    public ResultViewPagerBinding binding;
    /**
     * Translated ranking and stats titles passed to TabsPagerAdapter in tab order.
     */
    public final List<String> tabTitles;
    public GameScoresViewModel viewModel;

    public ResultViewPagerFragment() {
        super();
        tabTitles = CollectionsKt.listOf(new String[]{Strings.translate(StringKey.RANKING), Strings.translate(StringKey.STATS)});
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflation and the view model lookup run only on the first call. Later calls return the
        // stored root, so any state held by the views is kept.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_result_view_pager, container, false);
            ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.score_view_pager);
            if (viewPager != null) {
                final TabLayout tabLayout = ViewBindings.findChildViewById(view, R.id.tabLayout);
                if (tabLayout != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new ResultViewPagerBinding(root, viewPager, tabLayout);
                    FragmentActivity activity = requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The provider is scoped to the activity, so this returns the instance
                    // ResultActivity created with RankingViewModelFactory.
                    viewModel = new ViewModelProvider(activity).get(GameScoresViewModel.class);
                } else {
                    final String missingId = view.getResources().getResourceName(R.id.tabLayout);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
            } else {
                final String missingId = view.getResources().getResourceName(R.id.score_view_pager);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        ResultViewPagerBinding resultViewPagerBinding = binding;
        Intrinsics.checkNotNull(resultViewPagerBinding);
        ConstraintLayout root = resultViewPagerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ResultViewPagerBinding resultViewPagerBinding = binding;
        Intrinsics.checkNotNull(resultViewPagerBinding);
        // The adapter check keeps a reused view from getting a second RankingFragment and a new
        // adapter.
        if (resultViewPagerBinding.scoreViewPager.getAdapter() == null) {
            GameScoresViewModel gameScoresViewModel = viewModel;
            if (gameScoresViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The ranking shares the game and live scores with the activity's view model.
            // ScoreSelectForwarder is given that view model, the same one on which ResultActivity
            // installs its scoreClickListener.
            RankingViewModel rankingViewModel = new RankingViewModel(gameScoresViewModel.game, gameScoresViewModel.scoresLiveData, new ScoreSelectForwarder(gameScoresViewModel));
            RankingFragment rankingFragment = new RankingFragment();
            rankingFragment.viewModel = rankingViewModel;
            List list = CollectionsKt.listOf(rankingFragment);
            // The adapter uses the activity's fragment manager rather than this fragment's child
            // manager.
            resultViewPagerBinding.scoreViewPager.setAdapter(new TabsPagerAdapter(requireActivity().getSupportFragmentManager(), list, tabTitles));
            // Links the tabs to the pager so that tab labels and selection follow the pager's
            // pages.
            resultViewPagerBinding.tabLayout.setupWithViewPager(resultViewPagerBinding.scoreViewPager);
        }
    }
}
