/*
 * Hosts the results screen. onCreate inflates activity_result and checks that its two required
 * views exist. It then reads the Game from the launching intent and builds the activity-scoped
 * GameScoresViewModel through RankingViewModelFactory. ScoreOpener is installed as the view
 * model's scoreClickListener, so a chosen score makes the NavController inside resultContainerView
 * move from the result view pager to the score fragment, with the game and the player's uid as
 * arguments. Fragments that ask this activity's ViewModelProvider for GameScoresViewModel, such as
 * ResultViewPagerFragment, get the same instance from the activity's store.
 */
package fr.ralbevia.quizfactory.ui.score;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavAction;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import app.creation.ui.AdSheetActivity;
import app.i18n.Strings;
import app.play.CompatUtils;
import app.quiz.model.StringKey;

import app.viewbinding.ActivityResultBinding;

import kotlin.collections.CollectionsKt;

import fr.ralbevia.quizfactory.R;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import java.util.Deque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.DelegatingClickListener;

import model2.Game;
import model2.Score;

import ranking.GameScoresViewModel;
import ranking.RankingViewModelFactory;

public final class ResultActivity extends AdSheetActivity {
    /**
     * Set once in onCreate. ScoreOpener and the close-button setup read it and throw the
     * uninitialized-property exception if it is still unset.
     */
    public ActivityResultBinding binding;
    /**
     * Translated titles for a ranking tab and a stats tab, in that order, computed when the
     * activity is constructed.
     */
    public final List<String> tabTitles;
    /**
     * Remains null if reading the game fails in onCreate. ScoreOpener throws the
     * uninitialized-property exception when invoked in that state.
     */
    public GameScoresViewModel viewModel;

    public ResultActivity() {
        super();
        tabTitles = CollectionsKt.listOf(new String[]{Strings.translate(StringKey.RANKING), Strings.translate(StringKey.STATS)});
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Opens the score screen of the clicked player's score
        class ScoreOpener extends Lambda implements Function1 {
            /**
             * Arity one satisfies the Kotlin Function1 contract, since the listener receives
             * exactly one Score.
             */
            ScoreOpener() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                // The uid comes from the clicked score's player, and the game comes from the
                // shared view model, so every score opened from this screen belongs to the same
                // game.
                final Score score = (Score) value;
                Intrinsics.checkNotNullParameter(score, "score");
                final GameScoresViewModel viewModel = ResultActivity.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                final String userUid = score.player.uid;
                final Game game = viewModel.game;
                Intrinsics.checkNotNullParameter(game, "game");
                Intrinsics.checkNotNullParameter(userUid, "userUid");
                ActivityResultBinding resultBinding = binding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentContainerView resultContainerView = resultBinding.resultContainerView;
                Intrinsics.checkNotNullExpressionValue(resultContainerView, "binding.resultContainerView");
                NavController navController = Navigation.findNavController(resultContainerView);
                Bundle bundle = new Bundle();
                // The game is stored as a Parcelable if Game implements it, otherwise as a
                // Serializable. Any other type throws UnsupportedOperationException, so whenever
                // navigation goes ahead the bundle holds a "game" entry.
                if (!Parcelable.class.isAssignableFrom(Game.class)) {
                    if (Serializable.class.isAssignableFrom(Game.class)) {
                        bundle.putSerializable("game", (Serializable) (Object) game);
                    } else {
                        throw new UnsupportedOperationException(Game.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("game", (Parcelable) (game));
                }
                // ScoreFragment reads this uid back as ScoreArguments.userUid to choose whose
                // score to show.
                bundle.putString("userUid", userUid);
                // The current destination is the last back-stack entry. With an empty back stack
                // the graph itself is used, and a null result means there is nowhere to navigate
                // from, which ends in "no current navigation node".
                Deque<NavBackStackEntry> backQueue = navController.getBackStack();
                NavDestination navDestination;
                if (backQueue.isEmpty()) {
                    navDestination = navController.getGraph();
                } else {
                    navDestination = backQueue.getLast().getDestination();
                }
                if (navDestination != null) {
                    int destinationId;
                    NavOptions initialNavOptions;
                    Bundle initialDefaultArgs = null;
                    // If the current destination defines the action, the target id, nav options
                    // and default arguments all come from it. Otherwise the action id itself is
                    // treated as a destination id with no options.
                    NavAction action = navDestination.getAction(R.id.action_resultViewPagerFragment_to_scoreFragment);
                    if (action != null) {
                        initialNavOptions = action.getNavOptions();
                        Bundle defaultArgs = action.getDefaultArguments();
                        destinationId = action.getDestinationId();
                        if (defaultArgs != null) {
                            initialDefaultArgs = new Bundle();
                            initialDefaultArgs.putAll(defaultArgs);
                        }
                    } else {
                        destinationId = R.id.action_resultViewPagerFragment_to_scoreFragment;
                        initialNavOptions = null;
                    }
                    // Merge order matters: the action's defaults go in first and the explicit
                    // bundle second, so an explicit key wins. For example, a default "userUid" is
                    // overwritten by the clicked player's uid.
                    if (initialDefaultArgs == null) {
                        initialDefaultArgs = new Bundle();
                    }
                    initialDefaultArgs.putAll(bundle);
                    // A destination id of zero is accepted only as a pure pop. With a popUpTo in
                    // the options, the controller pops to that entry (inclusive or not, as the
                    // options say) and does not navigate. Without a popUpTo it throws.
                    if (destinationId == 0 && initialNavOptions != null && initialNavOptions.getPopUpTo() != -1) {
                        if (navController.popBackStack(initialNavOptions.getPopUpTo(), initialNavOptions.isPopUpToInclusive())) {
                            // popBackStack has already told the listeners of the new destination.
                        }
                    } else if (destinationId == 0) {
                        throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
                    } else {
                        // The target is looked up across the whole graph. If it is absent, the
                        // error names the destination resource, the action resource when an action
                        // supplied the id, and the current destination.
                        final NavDestination resolvedNavDestination = navController.getGraph().findNode(destinationId);
                        if (resolvedNavDestination == null) {
                            final Context context = resultContainerView.getContext();
                            final String displayName = context.getResources().getResourceName(destinationId);
                            if (action != null) {
                                throw new IllegalArgumentException(new StringBuilder("Navigation destination ").append(displayName).append(" referenced from action ").append(context.getResources().getResourceName(R.id.action_resultViewPagerFragment_to_scoreFragment)).append(" cannot be found from the current destination ").append(navDestination).toString());
                            } else {
                                throw new IllegalArgumentException("Navigation action/destination " + displayName + " cannot be found from the current destination " + navDestination);
                            }
                        } else {
                            // Navigates using the resolved node's id, the merged arguments and the
                            // action's options, which may be null.
                            navController.navigate(resolvedNavDestination.getId(), initialDefaultArgs, initialNavOptions);
                        }
                    }
                } else {
                    throw new IllegalStateException("no current navigation node");
                }
                return Unit.INSTANCE;
            }
        }

        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent because it becomes the whole content view.
        View view = getLayoutInflater().inflate(R.layout.activity_result, null, false);
        // Each required child is looked up by id. A missing one throws NullPointerException naming
        // its resource, so the layout must contain result_close_button and result_containerView.
        final ImageButton closeButton = ViewBindings.findChildViewById(view, R.id.result_close_button);
        if (closeButton != null) {
            final FragmentContainerView containerView = ViewBindings.findChildViewById(view, R.id.result_containerView);
            if (containerView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                final ActivityResultBinding resultBinding = new ActivityResultBinding(root, closeButton, containerView);
                this.binding = resultBinding;
                setContentView(resultBinding.getRoot());
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                }
                try {
                    Game game;
                    // On API 33 and above the game is read from the extras through
                    // CompatUtils.readGame. Below 33 it comes from getParcelableExtra("game"). In
                    // both cases a missing game makes the null check throw, the catch below takes
                    // the exception, and viewModel stays unset.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Bundle extras = getIntent().getExtras();
                        if (extras == null) {
                            game = null;
                        } else {
                            game = CompatUtils.readGame(extras);
                        }
                        Intrinsics.checkNotNull(game);
                    } else {
                        Parcelable parcelableExtra = getIntent().getParcelableExtra("game");
                        Intrinsics.checkNotNull(parcelableExtra);
                        game = (Game) parcelableExtra;
                    }
                    // The factory is consulted only when the activity's store has no
                    // GameScoresViewModel yet. After a configuration change the stored instance
                    // comes back, and the listener is reassigned so that it captures the new
                    // activity.
                    viewModel = new ViewModelProvider(this, new RankingViewModelFactory(game)).get(GameScoresViewModel.class);
                    viewModel.scoreClickListener = new ScoreOpener();
                } catch (Exception e) {
                    System.out.print(e);
                }
                ActivityResultBinding currentBinding = binding;
                if (currentBinding != null) {
                    // The close button delegates its click handling to this activity through
                    // DelegatingClickListener.
                    final DelegatingClickListener delegatingClickListener = new DelegatingClickListener(this, 21);
                    currentBinding.resultCloseButton.setOnClickListener(delegatingClickListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                final String missingId = view.getResources().getResourceName(R.id.result_containerView);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            final String missingId = view.getResources().getResourceName(R.id.result_close_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
