/*
 * Builds the home screen each time the activity is created. It gets the activity-scoped
 * HomeViewModel, inflates HomeBinding, creates the bottom sheet, starts the Mobile Ads SDK, and
 * points the view model's navigation callbacks at actions that hold this activity. Both tab
 * fragments get view models made from the same HomeViewModel live data, so the two lists share one
 * current user. Account and chat open through showFragment, which clears the sheet first, and
 * postAction closes the sheet before running an action.
 */
package fr.ralbevia.quizfactory.ui.home;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import account.AccountFragment;
import account.AccountViewModel;
import app.creation.ui.AdSheetActivity;
import app.creation.ui.BottomSheet;
import app.creation.ui.FragmentPagesAdapter;
import app.gamemenu.OpenFiltersAction;
import app.gamemenu.OwnerGameSelectHandler;
import app.gamemenu.PublicGameSelectHandler;
import app.gamemenu.AdsInitListener;
import app.gamemenu.HomeInitAction;
import app.gamemenu.HomeViewModel;
import app.gamemenu.BuyCoinsAction;
import app.gamemenu.CreateGameAction;
import app.gamemenu.LogoutAction;
import app.gamemenu.MenuOpenHandler;
import app.gamemenu.HideSheetAction;
import app.gamemenu.BuyLicenseAction;
import app.gamemenu.OpenCreateGameScreenAction;
import app.gamemenu.OpenDriveAction;
import app.gamemenu.OpenPlayAction;
import app.gamemenu.OpenResultScreenAction;
import app.gamemenu.OpenPublishFragmentAction;
import app.gamemenu.OpenFilterFragmentAction;
import app.gamemenu.OpenShareFragmentAction;
import app.gamemenu.PopupForwarder;
import app.gamemenu.OpenPopupAction;
import app.gamemenu.OpenShopAction;
import app.gamemenu.OpenLicensesAction;
import app.gamemenu.CloseAccountAction;
import app.gamemenu.UsernameCheckAction;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import app.ui.home.GameListViewModel;
import app.ui.home.OwnerGamesFragment;
import app.ui.home.PublicGamesFragment;
import app.ui.home.SearchViewModel;
import app.messenger.chat.CurrentUserViewModel;
import app.viewbinding.HomeBinding;
import fr.ralbevia.quizfactory.ui.messenger.RoomFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model2.UserProfile;

/**
 * Where a signed-in user lands: the profile, the user's games and the public games, in two tabs.
 * Menus, popups and the other screens of home open in the bottom sheet; the view model's callbacks
 * are set here on every onCreate, so they point at the current activity.
 */
public final class HomeActivity extends AdSheetActivity {
    public HomeBinding binding;
    public HomeViewModel viewModel;
    public OwnerGamesFragment ownerGamesFragment;
    public PublicGamesFragment publicGamesFragment;
    /**
     * Set once the notifications permission has been dealt with, so it is asked at most once per
     * activity.
     */
    public boolean permissionRequested;
    /**
     * Asks for the notifications permission (API 33 and up); the messaging token is fetched once
     * the user has answered.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> this.viewModel.fetchMessagingToken());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider keeps the HomeViewModel across configuration changes, so after a
        // rotation this returns the existing instance with its live data.
        this.viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        this.binding = HomeBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // bottomSheet is inherited from AdSheetActivity and must exist before showFragment or
        // postAction uses it.
        this.bottomSheet = new BottomSheet(this.binding.homeBottomSheet, this.binding.homeDarkBackLayout, true);
        // Starts the Google Mobile Ads SDK; AdsInitListener is called when initialisation
        // completes.
        MobileAds.initialize(this, new AdsInitListener());

        HomeViewModel viewModel = this.viewModel;
        // Leaving out any of these assignments would leave that callback holding the activity of
        // an earlier onCreate.
        viewModel.onSignedOut = new LogoutAction(this);
        viewModel.onDriveGame = new OpenDriveAction(this);
        viewModel.onEditGame = new OpenCreateGameScreenAction(this);
        viewModel.onShowResults = new OpenResultScreenAction(this);
        viewModel.onShareGame = new OpenShareFragmentAction(this);
        viewModel.onPublishGame = new OpenPublishFragmentAction(this);
        viewModel.onShowFilters = new OpenFilterFragmentAction(this);
        viewModel.onShowPopup = new OpenPopupAction(this);
        viewModel.onCloseSheet = new HideSheetAction(this);
        viewModel.onPlay = new OpenPlayAction(this);
        viewModel.onOpenShop = new OpenShopAction(this);
        viewModel.onOpenLicenses = new OpenLicensesAction(this);
        viewModel.onShowGameMenu = new MenuOpenHandler(this);

        // My games and public games, one tab each.
        this.ownerGamesFragment = new OwnerGamesFragment();
        // Creating a game and selecting one both reach HomeViewModel through these handlers, and
        // the list reads HomeViewModel's own gamesLiveData and currentUserLiveData.
        this.ownerGamesFragment.viewModel = new GameListViewModel(viewModel.currentUserLiveData, viewModel.gamesLiveData,
                new CreateGameAction(viewModel), new OwnerGameSelectHandler(viewModel));
        this.publicGamesFragment = new PublicGamesFragment();
        // The public list gets scoresLiveData, and its filter button reaches HomeViewModel through
        // OpenFiltersAction.
        this.publicGamesFragment.viewModel = new SearchViewModel(viewModel.currentUserLiveData, viewModel.scoresLiveData,
                new PublicGameSelectHandler(viewModel), new OpenFiltersAction(viewModel));
        List<Fragment> pages = new ArrayList<>();
        pages.add(this.ownerGamesFragment);
        pages.add(this.publicGamesFragment);
        // Page order matters: the tab labels below are chosen by position, with 0 for the user's
        // games and any other position for public.
        this.binding.homeViewPager.setAdapter(new FragmentPagesAdapter(this, pages));
        // attach must follow setAdapter, because TabLayoutMediator throws IllegalStateException
        // when the pager has no adapter; it then creates one tab per page.
        new TabLayoutMediator(this.binding.homeTabLayout, this.binding.homeViewPager, (tab, position) ->
                tab.setText(position == 0 ? getString(fr.ralbevia.quizfactory.R.string.home_my_games) : Strings.translate(StringKey.PUBLIC))).attach();

        this.binding.homeAccountButton.setText(Strings.translate(StringKey.ACCOUNT));
        this.binding.homeAccountButton.setOnClickListener(v -> showAccount());
        this.binding.homeChatButton.setText(Strings.translate(StringKey.CHAT));
        this.binding.homeChatButton.setOnClickListener(v -> showChat());

        // Both actions are made once per onCreate and reused for every value the observer
        // receives.
        HomeInitAction homeInitAction = new HomeInitAction(this);
        UsernameCheckAction usernameCheckAction = new UsernameCheckAction(this);
        // LiveData calls this while the activity is at least started, with the current value first
        // and then every change. homeInitAction receives null too, while the name label and the
        // username check run only for a non-null user.
        viewModel.currentUserLiveData.observe(this, user -> {
            homeInitAction.invoke(user);
            if (user != null) {
                this.binding.homeProfileNameLabel.setText(((UserProfile) user).displayName);
                usernameCheckAction.invoke(user);
            }
        });
        // The game menu reads the user's scores whichever list it is opened from: they load from the start.
        viewModel.scoresLiveData.observe(this, scores -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a screen started behind the loading overlay.
        this.binding.loadingOverlay.setVisibility(android.view.View.GONE);
    }

    /**
     * Shows fragment alone in the bottom sheet: the fragments it held before are removed.
     */
    public final void showFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int sheetId = this.bottomSheet.sheetLayout.getId();
        for (Fragment shown : fragmentManager.getFragments()) {
            // A fragment is removed only if its view's direct parent is the sheet layout, so the
            // tab pages stay. The fragment being shown, fragments already being removed and
            // fragments without a view are skipped, so showing the same fragment twice keeps it.
            if (shown != fragment && !shown.isRemoving() && shown.getView() != null && shown.getView().getParent() == this.bottomSheet.sheetLayout) {
                // commit schedules each removal to run later on the main thread, so none of them
                // runs during this loop.
                fragmentManager.beginTransaction().remove(shown).commit();
            }
        }
        // Inherited from AdSheetActivity; it runs after all the removals have been committed.
        showFragmentInSheet(fragment);
    }

    /**
     * Closes the bottom sheet, then runs action.
     */
    public final void postAction(Function0<Unit> action) {
        hideBottomSheet(action);
        hideKeyboard();
    }

    /**
     * A list of home started or stopped scrolling: the keyboard of the search field goes away.
     */
    public final void scrollHome() {
        hideKeyboard();
    }

    /**
     * Empties the search field of the public games, so the whole list shows again.
     */
    public final void refresh() {
        // The search field exists only while the public tab has a view, which is not the case
        // before its view is created or after it is destroyed; then nothing is cleared.
        if (this.publicGamesFragment.getView() != null) {
            this.publicGamesFragment.getBinding().searchEditText.setText("");
        }
    }

    /**
     * The account screen of the signed-in user.
     */
    public final void showAccount() {
        HomeViewModel viewModel = this.viewModel;
        AccountFragment accountFragment = new AccountFragment();
        // AccountViewModel takes a MutableLiveData, so currentUserLiveData is cast raw; the cast
        // throws ClassCastException unless the object really is a MutableLiveData.
        accountFragment.viewModel = new AccountViewModel((MutableLiveData) viewModel.currentUserLiveData,
                new BuyCoinsAction(viewModel), new BuyLicenseAction(viewModel), new PopupForwarder(viewModel),
                new CloseAccountAction(viewModel));
        // fullHeight is set on the shared sheet before the account fragment is shown; showChat
        // does not change it.
        this.bottomSheet.fullHeight = true;
        showFragment(accountFragment);
    }

    /**
     * The chat rooms of the signed-in user.
     */
    public final void showChat() {
        RoomFragment roomFragment = new RoomFragment();
        // Assigned before showFragment, because RoomFragment reads its lateinit viewModel when its
        // view is created and would throw if it were unset.
        roomFragment.viewModel = new CurrentUserViewModel(this.viewModel.currentUserLiveData);
        showFragment(roomFragment);
    }
}
