/*
 * Runs a quiz game screen. onCreate binds the layout, reads a game, a score and release and test
 * flags from the launching intent, and finishes at once if there is no game. Otherwise it gets a
 * PlayViewModel from its factory and observes the user profile to add the play fragment and choose
 * between the subscription banner and ads. For driven games opened as a release, it also follows
 * the host's current question. It then hooks the view model's success, fail, finish and answer
 * callbacks to sounds, the interstitial ad and a license purchase sheet, and onDestroy removes the
 * Firestore listener held by the view model's answer store.
 */
package fr.ralbevia.quizfactory.ui.play;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.creation.ui.QuestionBottomSheetBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.play.CompatUtils;
import app.play.InterstitialLoadCallback;
import app.play.PlayFragment;
import app.play.PlayViewModel;
import app.play.PlayViewModelFactory;
import app.purchase.BuyLicensesFragment;
import app.purchase.BuyLicensesViewModel;
import app.creation.ui.AdSheetActivity;
import app.creation.ui.BottomSheet;
import app.i18n.AppConstants;
import app.i18n.Strings;
import app.listener.ScoreRepository;
import app.quiz.model.GameStatus;
import app.quiz.model.StringKey;
import app.quiz.model.SubscriptionPlan;
import app.viewbinding.ActivityPlayBinding;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import listeners.DelegatingClickListener;
import model2.Game;
import model2.Score;
import model2.UserProfile;
import com.google.firebase.firestore.ListenerRegistration;

import com.google.android.ads.nativetemplates.TemplateView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class PlayActivity extends AdSheetActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate from inflateBinding before any view is touched.
     */
    public ActivityPlayBinding binding;
    /**
     * A single instance per activity, added to the nav host container whenever a profile update
     * finds no PlayFragment there.
     */
    public final PlayFragment playFragment = new PlayFragment();
    /**
     * Stays null when the intent carries no game, which is why onDestroy checks it before use.
     */
    public PlayViewModel viewModel;

    // for ADS
    public final AdRequest adRequest;
    /**
     * Not assigned in this class; onFinishCallback shows it only when it is non-null.
     */
    public InterstitialAd interstitialAd;

    /**
     * One request is built here and reused for the interstitial load on each profile update.
     */
    public PlayActivity() {
        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = builder.build();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // The binding is inflated before setContentView because every later step reads views from
        // it.
        binding = inflateBinding();
        setContentView(binding.getRoot());

        // The inherited bottomSheet is built from the included sheet layout and the dark backdrop
        // behind it.
        bottomSheet = new BottomSheet(
            (ConstraintLayout) binding.playBottomSheet.sheetLayout,
            (FrameLayout) binding.playDarkBackLayout,
            true
        );

        // On API 33 and above the game is read from the extras through CompatUtils. Below that,
        // the "game" extra is used only if it is a Game, and anything else leaves game null.
        Game game = null;
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                game = CompatUtils.readGame(extras);
            }
        } else {
            Object extra = this.getIntent().getParcelableExtra("game");
            if (extra instanceof Game) {
                game = (Game) extra;
            }
        }

        // The score goes through the same two paths with the "score" key and may stay null; it is
        // passed to the factory as is.
        Score score = null;
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                score = CompatUtils.readScore(extras);
            }
        } else {
            Object extra = this.getIntent().getParcelableExtra("score");
            if (extra instanceof Score) {
                score = (Score) extra;
            }
        }

        // Defaults to false when the intent has no extras or no "is_release" entry.
        boolean isRelease;
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras = getIntent().getExtras();
            isRelease = extras != null ? extras.getBoolean("is_release", false) : false;
        } else {
            isRelease = getIntent().getBooleanExtra("is_release", false);
        }

        // Defaults to false in the same way for "is_test".
        boolean isTest;
        if (Build.VERSION.SDK_INT >= 33) {
            Bundle extras = getIntent().getExtras();
            isTest = extras != null ? extras.getBoolean("is_test", false) : false;
        } else {
            isTest = getIntent().getBooleanExtra("is_test", false);
        }

        if (game != null) {

            // ViewModelProvider returns the view model already stored for this activity if there
            // is one, so the factory's four values are used only when no PlayViewModel exists yet.
            PlayViewModelFactory factory = new PlayViewModelFactory(game, score, isRelease, isTest);
            viewModel = new ViewModelProvider(this, factory).get(PlayViewModel.class);

            // Runs on every profile emission, so the fragment check, the subscription banner and
            // any ad loading are repeated each time.
            viewModel.userProfile.observe(this, new ObserverAdapter(value -> {
                UserProfile profile = (UserProfile) value;
                // The volume buttons control the music stream
                setVolumeControlStream(AudioManager.STREAM_MUSIC);

                // Show the play fragment in the nav host container unless it is already there
                final FragmentManager fm = this.getSupportFragmentManager();
                FragmentContainerView navHostFragment = binding.navHostFragment;
                // The lookup uses the container's id, so only the fragment currently shown there
                // is compared.
                Fragment currentFragment = fm.findFragmentById(navHostFragment.getId());
                // The check compares exact classes, so a PlayFragment subclass in the container
                // would be replaced. The same playFragment instance is reused each time.
                if (!Intrinsics.areEqual(currentFragment != null ? currentFragment.getClass() : null, PlayFragment.class)) {
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(navHostFragment.getId(), playFragment, null);
                    transaction.addToBackStack(null);
                    // The add goes on the back stack, but back presses are ignored by
                    // onBackPressed, so it is not popped that way.
                    transaction.commit();
                }

                // FRIENDLY and EDUCATION show the card with the plan's description, and PRO hides
                // it. Any other value, including a null subscription, loads both ads and shows the
                // free license text.
                if (profile.subscription == SubscriptionPlan.SUBSCRIPTION_FRIENDLY) {
                    ((CardView) binding.playNeedSubscriptionView).setVisibility(View.VISIBLE);
                    ((TextView) binding.playNeedSubscriptionLabel).setText(profile.subscription.description);
                } else if (profile.subscription == SubscriptionPlan.SUBSCRIPTION_EDUCATION) {
                    ((CardView) binding.playNeedSubscriptionView).setVisibility(View.VISIBLE);
                    ((TextView) binding.playNeedSubscriptionLabel).setText(profile.subscription.description);
                } else if (profile.subscription == SubscriptionPlan.SUBSCRIPTION_PRO) {
                    ((CardView) binding.playNeedSubscriptionView).setVisibility(View.GONE);
                } else {
                    // set interstitial ad
                    InterstitialAd.load(this, AppConstants.AD_UNIT_ID_ONE, adRequest, new InterstitialLoadCallback(this));
                    // Native ads go to the template view in the layout under the second ad unit
                    // id, and the interstitial uses the first.
                    loadNativeAd((TemplateView) binding.gameNativeAd, AppConstants.AD_UNIT_ID_TWO);
                    ((CardView) binding.playNeedSubscriptionView).setVisibility(View.VISIBLE);
                    ((TextView) binding.playNeedSubscriptionLabel).setText(Strings.translate(StringKey.LICENSE_FREE_DESC));
                }
                return Unit.INSTANCE;
            }));

            // Only driven games read from the release follow the host's current question. A null id
            // leaves the page index unchanged.
            if (game.status == GameStatus.DRIVEN) {
                if (isRelease) {
                    // Only registered when the game is DRIVEN and isRelease is true, so in any
                    // other case the game's current question is not followed.
                    viewModel.gameLiveData.observe(this, new ObserverAdapter(value -> {
                        String questionId = ((Game) value).currentQuestionId;
                        if (questionId != null) {
                            viewModel.setPageIndexForQuestionId(questionId);
                        }
                        return Unit.INSTANCE;
                    }));
                }
            }
        } else {
            // Finishing here leaves viewModel null, so the callback setup below is skipped and
            // onDestroy returns early.
            finish();
            return;
        }

        // 14 selects the handler inside the shared click listener
        ((Button) binding.playSubscriptionButton).setOnClickListener(new DelegatingClickListener(this, 14));

        // define sound
        viewModel.onSuccessCallback = () -> {
            // MediaPlayer.create returns null when the sound cannot be prepared. In that case
            // nothing plays, and a new player is made on each call.
            MediaPlayer player = MediaPlayer.create(PlayActivity.this, fr.ralbevia.quizfactory.R.raw.success);
            if (player != null) {
                // Released once the sound has played.
                player.setOnCompletionListener(MediaPlayer::release);
                // Started only after the completion listener is set, so the player is released
                // even for very short sounds.
                player.start();
            }
            return Unit.INSTANCE;
        };

        viewModel.onFailCallback = () -> {
            MediaPlayer player = MediaPlayer.create(PlayActivity.this, fr.ralbevia.quizfactory.R.raw.fail);
            if (player != null) {
                // Released once the sound has played.
                player.setOnCompletionListener(MediaPlayer::release);
                player.start();
            }
            return Unit.INSTANCE;
        };

        // The ad is shown only when the profile or its subscription is null. For example, a
        // FRIENDLY profile skips it, and so does a null ad.
        viewModel.onFinishCallback = () -> {
            // show the interstitial ad to users without a subscription
            UserProfile userProfile = (UserProfile) viewModel.userProfile.getValue();
            if (userProfile == null || userProfile.subscription == null) {
                if (interstitialAd != null) {
                    interstitialAd.show(PlayActivity.this);
                }
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        };

        // The lambda parameter shadows the viewModel field. The value handed in by the callback is
        // cast to BuyLicensesViewModel and set on the fragment before the sheet shows it.
        viewModel.onAnswerCallback = viewModel -> {
            BuyLicensesFragment buyFragment = new BuyLicensesFragment();
            buyFragment.viewModel = (BuyLicensesViewModel) viewModel;
            showFragmentInSheet(buyFragment);
            return Unit.INSTANCE;
        };
    }

    /**
     * Inflates activity_play and binds its views.
     */
    private ActivityPlayBinding inflateBinding() {
        // The view is inflated with no parent, so it becomes the CoordinatorLayout root passed to
        // the binding.
        View view = getLayoutInflater().inflate(fr.ralbevia.quizfactory.R.layout.activity_play, null, false);
        // Required views are looked up in a fixed order, and id always holds the one just
        // searched. For example, if nav_host_fragment is absent, the exception below names
        // nav_host_fragment.
        int id = fr.ralbevia.quizfactory.R.id.game_native_ad;
        TemplateView gameNativeAd = (TemplateView) ViewBindings.findChildViewById(view, id);
        if (gameNativeAd != null) {
            id = fr.ralbevia.quizfactory.R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (navHostFragment != null) {
                id = fr.ralbevia.quizfactory.R.id.play_bottom_sheet;
                View playBottomSheet = ViewBindings.findChildViewById(view, id);
                if (playBottomSheet != null) {
                    ConstraintLayout sheetLayout = (ConstraintLayout) playBottomSheet;
                    // The sheet binding receives the same ConstraintLayout as both its root and
                    // its sheetLayout field.
                    QuestionBottomSheetBinding sheetBinding = new QuestionBottomSheetBinding(sheetLayout, sheetLayout);
                    id = fr.ralbevia.quizfactory.R.id.play_dark_back_layout;
                    FrameLayout playDarkBackLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (playDarkBackLayout != null) {
                        id = fr.ralbevia.quizfactory.R.id.playNeedSubscriptionLabel;
                        TextView playNeedSubscriptionLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (playNeedSubscriptionLabel != null) {
                            id = fr.ralbevia.quizfactory.R.id.playNeedSubscriptionView;
                            CardView playNeedSubscriptionView = (CardView) ViewBindings.findChildViewById(view, id);
                            if (playNeedSubscriptionView != null) {
                                id = fr.ralbevia.quizfactory.R.id.playSubscriptionButton;
                                Button playSubscriptionButton = (Button) ViewBindings.findChildViewById(view, id);
                                if (playSubscriptionButton != null) {
                                    // the last argument selects the binding variant
                                    return new ActivityPlayBinding((CoordinatorLayout) view,
                                            gameNativeAd, navHostFragment, sheetBinding, playDarkBackLayout,
                                            playNeedSubscriptionLabel, playNeedSubscriptionView,
                                            playSubscriptionButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any required view is missing and reports its resource name. The
        // binding is never returned partly filled.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early for lack of a game.
        if (viewModel == null) {
            return;
        }
        ScoreRepository answerStore = viewModel.answerStore;
        ListenerRegistration registration = answerStore.getRegistration();
        if (registration != null) {
            // Removing the registration stops the Firestore listener once the activity is
            // destroyed.
            registration.remove();
        }
        // Cleared after removal so the store holds no registration that has already been removed.
        answerStore.setRegistration(null);
    }

    /**
     * Back navigation is disabled during a game.
     */
    @Override
    public final void onBackPressed() {}

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter is consumed here and only hides the keyboard; every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            hideKeyboard();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
