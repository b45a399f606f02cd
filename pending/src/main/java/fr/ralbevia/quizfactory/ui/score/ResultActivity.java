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

import bindings.PropositionCardBinding;

import common.CoroutineLauncher;

import fr.ralbevia.quizfactory.R;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listeners.DelegatingClickListener;

import model2.Game;
import model2.Score;

import outline.Messages;

import ranking.GameScoresViewModel;
import ranking.RankingViewModelFactory;

/**
 * Hosts the result screen. It inflates activity_result, builds the shared GameScoresViewModel from
 * the "game" intent extra, and sends score clicks to the score fragment.
 */
public final class ResultActivity extends AdSheetActivity {
    public PropositionCardBinding binding;
    /**
     * Localized once, at construction: ranking first, then stats.
     */
    public final List<String> tabTitles;
    public GameScoresViewModel viewModel;

    public ResultActivity() {
        super();
        tabTitles = CoroutineLauncher.listOf(new String[]{Strings.localize(StringKey.RANKING), Strings.localize(StringKey.STATS)});
    }

    /**
     * Order matters here. The binding is assigned before the click lambda is attached, because the
     * lambda reads binding. The close button is wired even when reading the game fails.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Opens the score screen of the clicked player's score
        class lambda extends Lambda implements Function1 {
            lambda() {
                super(1);
            }

            @Override
            public final Object invoke(Object score) {
                final Score s = (Score) score;
                Intrinsics.checkNotNullParameter(s, "score");
                final GameScoresViewModel viewModel = ResultActivity.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                final String userUid = s.player.uid;
                final Game g = viewModel.game;
                Intrinsics.checkNotNullParameter(g, "game");
                Intrinsics.checkNotNullParameter(userUid, "userUid");
                PropositionCardBinding propositionCardBinding = binding;
                if (propositionCardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentContainerView resultContainerView = (FragmentContainerView) propositionCardBinding.resultContainerView;
                Intrinsics.checkNotNullExpressionValue(resultContainerView, "binding.resultContainerView");
                NavController navController = Navigation.findNavController(resultContainerView);
                Bundle bundle = new Bundle();
                // Game goes in as a Parcelable when it implements it, otherwise as a Serializable.
                // A type that is neither throws here, at click time.
                if (!Parcelable.class.isAssignableFrom(Game.class)) {
                    if (Serializable.class.isAssignableFrom(Game.class)) {
                        bundle.putSerializable("game", (Serializable) (Object) g);
                    } else {
                        throw new UnsupportedOperationException(Game.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("game", (Parcelable) (g));
                }
                bundle.putString("userUid", userUid);
                // The last back-stack entry is the current destination. With an empty stack the
                // fallback value is used. Null means there is nothing to navigate from.
                ArrayDeque<NavBackStackEntry> backQueue = navController.g;
                NavDestination navDestination;
                if (backQueue.isEmpty()) {
                    navDestination = navController.c_4;
                } else {
                    navDestination = backQueue.last().b;
                }
                if (navDestination != null) {
                    int destinationId;
                    NavOptions initialNavOptions;
                    Bundle initialDefaultArgs = null;
                    // If the current destination has no such action, the action id itself is tried
                    // as a destination id, with no options.
                    NavAction action = navDestination.getAction(R.id.action_resultViewPagerFragment_to_scoreFragment);
                    if (action != null) {
                        initialNavOptions = action.b;
                        Bundle defaultArgs = action.c;
                        destinationId = action.a;
                        // Defaults are copied into a new bundle so that the putAll below never
                        // writes into the action's own bundle.
                        if (defaultArgs != null) {
                            initialDefaultArgs = new Bundle();
                            initialDefaultArgs.putAll(defaultArgs);
                        }
                    } else {
                        destinationId = R.id.action_resultViewPagerFragment_to_scoreFragment;
                        initialNavOptions = null;
                    }
                    if (initialDefaultArgs == null) {
                        initialDefaultArgs = new Bundle();
                    }
                    // Click arguments are added after the defaults, so "game" and "userUid"
                    // replace any defaults with the same names.
                    initialDefaultArgs.putAll(bundle);
                    // An id of 0 means pop only. It is accepted only when the options carry a pop
                    // target (not -1); otherwise it throws.
                    if (destinationId == 0 && initialNavOptions != null && initialNavOptions.c != -1) {
                        if (navController.i(initialNavOptions.c, initialNavOptions.d, false)) {
                            navController.b();
                        }
                    } else if (destinationId == 0) {
                        throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
                    } else {
                        // An unresolvable id throws. The message names the action when one was
                        // found.
                        final NavDestination resolvedNavDestination = navController.c(destinationId);
                        if (resolvedNavDestination == null) {
                            final Context context = navController.a;
                            final String displayName = NavDestination.Companion.getDisplayName(context, destinationId);
                            if (action != null) {
                                throw new IllegalArgumentException(Messages.build("Navigation destination ", displayName, " referenced from action ").append(NavDestination.Companion.getDisplayName(context, R.id.action_resultViewPagerFragment_to_scoreFragment)).append(" cannot be found from the current destination ").append(navDestination).toString());
                            } else {
                                throw new IllegalArgumentException("Navigation action/destination " + displayName + " cannot be found from the current destination " + navDestination);
                            }
                        } else {
                            navController.h(resolvedNavDestination, initialDefaultArgs, initialNavOptions);
                        }
                    }
                } else {
                    throw new IllegalStateException("no current navigation node");
                }
                return Unit.INSTANCE;
            }
        }

        super.onCreate(savedInstanceState);
        // Required views are looked up in the unparented layout. The first one missing throws a
        // NullPointerException that names its resource.
        View view2 = getLayoutInflater().inflate(R.layout.activity_result, null, false);
        final ImageButton view = ViewBindings.findChildViewById(view2, R.id.result_close_button);
        if (view != null) {
            final FragmentContainerView view3 = ViewBindings.findChildViewById(view2, R.id.result_containerView);
            if (view3 != null) {
                ConstraintLayout root = (ConstraintLayout) view2;
                final PropositionCardBinding binding2 = new PropositionCardBinding(root, view, view3, root, 3);
                this.binding = binding2;
                setContentView(binding2.getRoot());
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.f();
                }
                try {
                    Game densSourceGame;
                    // From API 33 the game is read through CompatUtils; before that it comes from
                    // the parcelable "game" extra. Either path throws if the game is absent, and
                    // the catch below absorbs that.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Bundle extras = getIntent().getExtras();
                        if (extras == null) {
                            densSourceGame = null;
                        } else {
                            densSourceGame = (Game) CompatUtils.readGame(extras);
                        }
                        Intrinsics.checkNotNull(densSourceGame);
                    } else {
                        Parcelable parcelableExtra = getIntent().getParcelableExtra("game");
                        Intrinsics.checkNotNull(parcelableExtra);
                        densSourceGame = (Game) parcelableExtra;
                    }
                    // Scoped to this activity, with the game passed through the factory.
                    // ResultViewPagerFragment fetches the same instance from the activity without
                    // a factory, so it must be created here first.
                    viewModel = (GameScoresViewModel) new ViewModelProvider(this, new RankingViewModelFactory(densSourceGame)).get(GameScoresViewModel.class);
                    viewModel.scoreClickListener = new lambda();
                } catch (Exception e) {
                    System.out.print(e);
                }
                PropositionCardBinding propositionCardBinding2 = binding;
                if (propositionCardBinding2 != null) {
                    final DelegatingClickListener delegatingClickListener = new DelegatingClickListener(this, 21);
                    ((ImageButton) propositionCardBinding2.resultCloseButton).setOnClickListener((View.OnClickListener) delegatingClickListener);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                final String missingId = view2.getResources().getResourceName(R.id.result_containerView);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        } else {
            final String missingId2 = view2.getResources().getResourceName(R.id.result_close_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
        }
    }
}
