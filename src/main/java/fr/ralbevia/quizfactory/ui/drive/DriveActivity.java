/*
 * Runs the drive screen: onCreate inflates and checks the layout, reads the game and user from
 * intent extras, builds DriveActivityViewModel from them and wires the view model to the views.
 * Score updates are sorted and pushed into PlayerScoreAdapter, page index updates move the
 * question ViewPager2, and QuestionPagerAdapter maps each page view model to a fragment by its
 * type. The view model calls back into the activity to show fragments in the bottom sheet, to hide
 * it, and to resize the pager through PagerHeightCallback. These callbacks read binding, so they
 * depend on onCreate having set it first.
 */
package fr.ralbevia.quizfactory.ui.drive;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.creation.ui.QuestionBottomSheetBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import app.viewbinding.ActivityDriveBinding;

import fr.ralbevia.quizfactory.R;

import androidx.appcompat.app.ActionBar;
import app.creation.ui.AdSheetActivity;
import app.creation.ui.AuthorPopupModel;
import app.creation.ui.AuthorPopupFragment;
import app.creation.ui.BottomSheet;
import app.dispatch.ClickHandler;
import app.play.CompatUtils;
import app.viewbinding.AuthorCellBinding;
import app.ui.home.ShareViewModel;
import app.ui.home.ShareGameFragment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import drive.DriveActivityViewModel;
import drive.DriveQuestionFragment;
import drive.DriveQuestionViewModel;
import drive.DriveStartFragment;
import drive.DriveStartViewModel;
import drive.DriveViewModelFactory;
import ranking.ScoreComparator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import model2.Game;
import model2.Player;
import model2.Score;
import model2.UserProfile;
import ranking.RankingFragment;
import ranking.RankingViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DriveActivity extends AdSheetActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreate; the observers and PagerHeightCallback throw if they run while it is still
     * null.
     */
    public ActivityDriveBinding binding;
    /**
     * Created with the activity as its context, which Glide also uses; holds empty lists until the
     * first scores emission.
     */
    public final PlayerScoreAdapter playerAdapter = new PlayerScoreAdapter(this);
    /**
     * Only assigned when both the game and the user extras are present.
     */
    public DriveActivityViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        UserProfile parcelableUser;
        Game parcelableGame;
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's own layout params apply; the cast below
        // requires the root to be a CoordinatorLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_drive, null, false);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // id tracks the id being looked up, so the exception at the end names the first missing
        // view. The setup body only runs once every required view exists.
        int id = R.id.drive_bottom_sheet;
        View sheetView = ViewBindings.findChildViewById(view, R.id.drive_bottom_sheet);
        if (sheetView != null) {
            ConstraintLayout sheetLayout = (ConstraintLayout) sheetView;
            // The same ConstraintLayout is passed as both the binding root and its sheetLayout
            // field.
            QuestionBottomSheetBinding sheetBinding = new QuestionBottomSheetBinding(sheetLayout, sheetLayout);
            id = R.id.driveClose_button;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.driveClose_button);
            if (closeButton != null) {
                id = R.id.drive_dark_back_layout;
                FrameLayout darkBackView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.drive_dark_back_layout);
                if (darkBackView != null) {
                    id = R.id.drivePlayersRecyclerView;
                    RecyclerView playersView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.drivePlayersRecyclerView);
                    if (playersView != null) {
                        id = R.id.driveQuestion_viewPager;
                        ViewPager2 pagerView = (ViewPager2) ViewBindings.findChildViewById(view, R.id.driveQuestion_viewPager);
                        if (pagerView != null) {
                            id = R.id.driver_players_scores;
                            FrameLayout scoresView = (FrameLayout) ViewBindings.findChildViewById(view, R.id.driver_players_scores);
                            if (scoresView != null) {
                                ActivityDriveBinding binding = new ActivityDriveBinding(coordinatorLayout, sheetBinding, closeButton, darkBackView, playersView, pagerView, scoresView);
                                this.binding = binding;
                                // The content view is set before any listener or observer is
                                // attached.
                                setContentView(binding.getRoot());
                                ActionBar supportActionBar = getSupportActionBar();
                                if (supportActionBar != null) {
                                    supportActionBar.hide();
                                }
                                ConstraintLayout bottomSheetLayout = binding.driveBottomSheet.sheetLayout;
                                Intrinsics.checkNotNullExpressionValue(bottomSheetLayout, "binding.driveBottomSheet.sheetLayout");
                                FrameLayout darkBackLayout = binding.driveDarkBackLayout;
                                Intrinsics.checkNotNullExpressionValue(darkBackLayout, "binding.driveDarkBackLayout");
                                // Kept in the bottomSheet field inherited from AdSheetActivity,
                                // built from the sheet layout and the dark backdrop behind it.
                                this.bottomSheet = new BottomSheet(bottomSheetLayout, darkBackLayout, true);
                                // From API 33 the game is read from the extras through
                                // CompatUtils; older versions use the untyped getParcelableExtra
                                // under the key "game".
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    Bundle extras = getIntent().getExtras();
                                    if (extras == null) {
                                        parcelableGame = null;
                                    } else {
                                        parcelableGame = (Game) CompatUtils.readGame(extras);
                                    }
                                } else {
                                    Parcelable parcelableExtra = getIntent().getParcelableExtra("game");
                                    // The instanceof test also maps a missing extra, which comes
                                    // back as null, to null.
                                    if (parcelableExtra instanceof Game) {
                                        parcelableGame = (Game) parcelableExtra;
                                    } else {
                                        parcelableGame = null;
                                    }
                                }
                                // The user is read the same way as the game, under the key "user"
                                // on older versions.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    Bundle userExtras = getIntent().getExtras();
                                    if (userExtras == null) {
                                        parcelableUser = null;
                                    } else {
                                        parcelableUser = (UserProfile) CompatUtils.readUser(userExtras);
                                    }
                                } else {
                                    Parcelable userExtra = getIntent().getParcelableExtra("user");
                                    if (userExtra instanceof UserProfile) {
                                        parcelableUser = (UserProfile) userExtra;
                                    } else {
                                        parcelableUser = null;
                                    }
                                }
                                // Both extras are needed to build the view model.
                                // ViewModelProvider returns the instance it already holds for this
                                // activity when there is one, so the factory arguments only take
                                // effect on the first creation.
                                if (parcelableGame != null && parcelableUser != null) {
                                    this.viewModel = new ViewModelProvider(this, new DriveViewModelFactory(parcelableGame, parcelableUser)).get(DriveActivityViewModel.class);
                                    // Tied to this activity's lifecycle: values are delivered only
                                    // while it is at least started, and the observer is removed on
                                    // destroy.
                                    viewModel.getScoresState().observe(this, new CallbackObserver(new Function1<List<? extends Score>, Unit>() {
                                        @Override
                                        public Unit invoke(List<? extends Score> list) {
                                            onScoresChanged(list);
                                            return Unit.INSTANCE;
                                        }

                                        // Builds players in the same order as the sorted scores,
                                        // so row i shows the player of the i-th sorted score.
                                        public final void onScoresChanged(List<? extends Score> scoreList) {
                                            PlayerScoreAdapter playerAdapter = DriveActivity.this.playerAdapter;
                                            Intrinsics.checkNotNullExpressionValue(scoreList, "scores");
                                            // sortedWith returns a new sorted list and leaves the
                                            // view model's list untouched.
                                            List sortedScores = CollectionsKt.sortedWith(scoreList, new ScoreComparator());
                                            // collectionSizeOrDefault gives the source size when
                                            // it is a Collection and 10 otherwise; it is only the
                                            // initial capacity.
                                            ArrayList<Player> players = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedScores, 10));
                                            for (Score score : (Iterable<Score>) sortedScores) {
                                                players.add(score.player);
                                            }
                                            // Both lists are replaced before the refresh, so
                                            // getItemCount and onBindViewHolder see a matching
                                            // pair.
                                            playerAdapter.players = players;
                                            playerAdapter.scores = sortedScores;
                                            // Redraws every row, because the whole order may have
                                            // changed.
                                            playerAdapter.notifyDataSetChanged();
                                        }
                                    }));
                                    viewModel.getPageIndexLive().observe(this, new CallbackObserver(new Function1<Integer, Unit>() {
                                        @Override
                                        public Unit invoke(Integer num) {
                                            onIndexChanged(num);
                                            return Unit.INSTANCE;
                                        }

                                        public final void onIndexChanged(Integer index) {
                                            // A null index is ignored and the pager stays on its
                                            // current page.
                                            if (index != null) {
                                                ActivityDriveBinding binding = DriveActivity.this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedProperty("binding");
                                                    throw null;
                                                }
                                                // Passing true animates the move to the new page.
                                                binding.driveQuestionViewPager.setCurrentItem(index.intValue(), true);
                                            }
                                        }
                                    }));
                                }
                                // When either extra was missing, the view model was never built,
                                // so this throws UninitializedPropertyAccessException and onCreate
                                // ends here.
                                if (this.viewModel == null) {
                                    Intrinsics.throwUninitializedProperty("viewModel");
                                    throw null;
                                }
                                // The adapter gets its own copy of the page view models; later
                                // changes to the view model's list do not reach the pager.
                                QuestionPagerAdapter questionPagerAdapter = new QuestionPagerAdapter(new ArrayList(viewModel.getPageViewModels()));
                                binding.driveQuestionViewPager.setAdapter(questionPagerAdapter);
                                // Must be registered after the pager has its adapter and binding
                                // is set, since the callback writes to the pager's layout params.
                                viewModel.setOnPageChanged(new PagerHeightCallback());
                                viewModel.onDialogRequest = new Function1<AuthorPopupModel, Unit>() {
                                    @Override
                                    public Unit invoke(AuthorPopupModel authorPopupModel) {
                                        showAuthor(authorPopupModel);
                                        return Unit.INSTANCE;
                                    }

                                    public final void showAuthor(AuthorPopupModel authorPopupModel) {
                                        Intrinsics.checkNotNullParameter(authorPopupModel, "vm");
                                        // The fragment is built from the popup model and then
                                        // shown in the bottom sheet.
                                        AuthorPopupFragment authorPopupFragment = AuthorPopupFragment.create(authorPopupModel);
                                        DriveActivity.this.showFragmentInSheet(authorPopupFragment);
                                    }
                                };
                                viewModel.onHideSheet = new Function1<Function0<Unit>, Unit>() {
                                    @Override
                                    public Unit invoke(Function0<Unit> callback) {
                                        hideSheet(callback);
                                        return Unit.INSTANCE;
                                    }

                                    public final void hideSheet(Function0<Unit> callback) {
                                        // The completion, possibly null, is wrapped in
                                        // UnitCallback before it reaches hideBottomSheet; the
                                        // keyboard is hidden as soon as the hide is requested.
                                        DriveActivity.this.hideBottomSheet(new UnitCallback(callback));
                                        DriveActivity.this.hideKeyboard();
                                    }
                                };
                                viewModel.onShareReady = new Function1<ShareViewModel, Unit>() {
                                    @Override
                                    public Unit invoke(ShareViewModel confirmViewModel) {
                                        showConfirm(confirmViewModel);
                                        return Unit.INSTANCE;
                                    }

                                    public final void showConfirm(ShareViewModel confirmViewModel) {
                                        Intrinsics.checkNotNullParameter(confirmViewModel, "vm");
                                        ShareGameFragment shareGameFragment = new ShareGameFragment();
                                        // The view model is passed by direct field assignment
                                        // before the fragment is shown in the sheet.
                                        shareGameFragment.viewModel = confirmViewModel;
                                        DriveActivity.this.showFragmentInSheet(shareGameFragment);
                                    }
                                };
                                // The close button is handled by ClickHandler, which receives the
                                // activity and the value 11.
                                binding.driveCloseButton.setOnClickListener(new ClickHandler(this, 11));
                                RecyclerView playersRecyclerView = binding.drivePlayersRecyclerView;
                                playersRecyclerView.setAdapter(this.playerAdapter);
                                // This layout manager refuses vertical scrolling, so the player
                                // list never scrolls on its own.
                                playersRecyclerView.setLayoutManager(new LinearLayoutManager(playersRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false) {
                                    @Override
                                    public final boolean canScrollVertically() {
                                        return false;
                                    }
                                });
                                // Returning here skips the missing-view exception below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id names the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inner class: super(DriveActivity.this) ties the pager's fragments to this activity's
     * fragment manager and lifecycle.
     */
    public final class QuestionPagerAdapter extends FragmentStateAdapter {
        public final List<ViewModel> viewModels;

        /**
         * Takes a raw ArrayList; each element is read as a ViewModel in createFragment.
         */
        public QuestionPagerAdapter(ArrayList viewModels) {
            super(DriveActivity.this);
            Intrinsics.checkNotNullParameter(viewModels, "viewModels");
            this.viewModels = viewModels;
        }

        @Override
        public final Fragment createFragment(int position) {
            // Chooses a fragment by the page view model's type, tested in this order: start page,
            // question page, ranking page. Any other type gets a plain empty Fragment.
            ViewModel viewModel = this.viewModels.get(position);
            if (viewModel instanceof DriveStartViewModel) {
                DriveStartViewModel driveStartViewModel = (DriveStartViewModel) viewModel;
                Intrinsics.checkNotNullParameter(driveStartViewModel, "viewModel");
                DriveStartFragment driveStartFragment = new DriveStartFragment();
                // The view model is set as a field rather than passed through arguments.
                driveStartFragment.viewModel = driveStartViewModel;
                return driveStartFragment;
            }
            if (viewModel instanceof DriveQuestionViewModel) {
                DriveQuestionViewModel driveQuestionViewModel = (DriveQuestionViewModel) viewModel;
                Intrinsics.checkNotNullParameter(driveQuestionViewModel, "viewModel");
                DriveQuestionFragment driveQuestionFragment = new DriveQuestionFragment();
                driveQuestionFragment.viewModel = driveQuestionViewModel;
                return driveQuestionFragment;
            }
            if (!(viewModel instanceof RankingViewModel)) {
                return new Fragment();
            }
            RankingViewModel rankingViewModel = (RankingViewModel) viewModel;
            Intrinsics.checkNotNullParameter(rankingViewModel, "viewModel");
            RankingFragment rankingFragment = new RankingFragment();
            rankingFragment.viewModel = rankingViewModel;
            return rankingFragment;
        }

        @Override
        public final int getItemCount() {
            // One page per view model in the copied list.
            return this.viewModels.size();
        }
    }

    /**
     * Shows one row per player, in the order given by the last score update, with that player's
     * point total.
     */
    public final class PlayerScoreAdapter extends RecyclerView.Adapter<PlayerScoreAdapter.PlayerViewHolder> {
        public final Context context;
        public List<Player> players;
        public List<Score> scores;

        public PlayerScoreAdapter(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            // Both lists start as the shared empty list and are only ever replaced as a whole,
            // never mutated in place.
            EmptyList emptyList = EmptyList.INSTANCE;
            this.players = emptyList;
            this.scores = emptyList;
        }

        public final class PlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final AuthorCellBinding binding;

            public PlayerViewHolder(AuthorCellBinding authorCellBinding) {
                super(authorCellBinding.getRoot());
                this.binding = authorCellBinding;
                authorCellBinding.getRoot().setOnClickListener(this);
            }

            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "v");
            }
        }

        @Override
        public final int getItemCount() {
            // The row count comes from players; scores is always replaced together with it in the
            // scores observer.
            return this.players.size();
        }

        @Override
        public final PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The cast holds because this adapter is only attached to the players RecyclerView.
            AuthorCellBinding authorCellBinding = AuthorCellBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
            return new PlayerViewHolder(authorCellBinding);
        }

        @Override
        public final void onBindViewHolder(PlayerViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            final Player player = this.players.get(position);
            // Linear search for the score whose player uid matches this row's player, so binding
            // all n rows costs up to n squared comparisons; the first match wins.
            Iterator<Score> it = this.scores.iterator();
            Score next;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (Intrinsics.areEqual(next.player.uid, player.uid)) {
                    break;
                }
            }
            Score score = next;
            // A player with no matching score shows 0; otherwise the total comes from
            // Score.totalPoints, so a total of 12 displays as "12".
            final int points = score == null ? 0 : score.totalPoints();
            Intrinsics.checkNotNullParameter(player, "player");
            final AuthorCellBinding authorCellBinding = holder.binding;
            ((TextView) authorCellBinding.nameView).setText(player.displayName);
            // Glide is bound to the activity's lifecycle through the context and loads the
            // player's photoPath into the avatar.
            Glide.with(this.context).load(player.photoPath).into((ImageView) authorCellBinding.avatarView);
            // The position view is made visible on every bind, and its label shows the point
            // total.
            authorCellBinding.positionView.setVisibility(View.VISIBLE);
            ((TextView) authorCellBinding.positionLabel).setText(String.valueOf(points));
        }
    }

    /**
     * A one-argument function that the view model calls to set the question pager's height.
     */
    public final class PagerHeightCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        PagerHeightCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Integer num) {
            // Unboxes the value, so a null height throws NullPointerException.
            invoke(num.intValue());
            return Unit.INSTANCE;
        }

        public void invoke(final int height) {
            ActivityDriveBinding binding = DriveActivity.this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ViewGroup.LayoutParams layoutParams = binding.driveQuestionViewPager.getLayoutParams();
            // LayoutParams.height is in pixels, and negative values such as MATCH_PARENT or
            // WRAP_CONTENT are also accepted; calling setLayoutParams again is what triggers a new
            // layout pass.
            layoutParams.height = height;
            binding.driveQuestionViewPager.setLayoutParams(layoutParams);
        }
    }
}
