/*
 * Shows the game editor for a Game passed in the launching intent's extras. onCreate reads the
 * game in a way that depends on the API level and builds CreateGameViewModel through a factory
 * made from it. It binds the layout, sets up the bottom sheet, and points the view model's
 * callbacks at handlers holding this activity. It then builds three pages (settings, questions,
 * publish), each with its own view model sharing the same gameState, and shows them in a
 * ViewPager2 with icon tabs. Pressing back while any fragment is attached asks for confirmation
 * first.
 */
package fr.ralbevia.quizfactory.ui.creation;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.app.AlertDialog;
import app.creation.ui.QuestionBottomSheetBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.creation.settings.CreatePublishFragment;
import app.creation.settings.CreateSettingsFragment;
import app.creation.settings.EditQuestionsFragment;
import app.creation.settings.CreatePublishViewModel;
import app.creation.settings.EditQuestionsViewModel;
import app.creation.settings.CreateSettingsViewModel;

import app.creation.ui.AdSheetActivity;
import app.creation.ui.BottomSheet;
import app.creation.ui.FragmentPagesAdapter;

import app.creation.viewmodel.AuthorDialogOpener;
import app.creation.viewmodel.AuthorViewModelShower;
import app.creation.viewmodel.DialogCancelListener;
import app.creation.viewmodel.CreateGameViewModel;
import app.creation.viewmodel.CreateGameViewModelFactory;
import app.creation.viewmodel.DialogClickListener;
import app.creation.viewmodel.FragmentShower;
import app.creation.viewmodel.OptionSelectedHandler;
import app.creation.viewmodel.OptionSheetOpener;
import app.creation.viewmodel.OpenQuestionHandler;
import app.creation.viewmodel.QuestionSheetOpener;
import app.creation.viewmodel.SheetCallbackHandler;
import app.creation.viewmodel.TabIconStrategy;

import app.play.CompatUtils;

import app.creation.binding.ActivityCreateGameBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import fr.ralbevia.quizfactory.R;

import model2.Game;

import java.util.List;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import ui.click.ClickDispatcher;

public final class CreateGameActivity extends AdSheetActivity {

    /**
     * Obtained through ViewModelProvider with a factory made from the intent's game, so it
     * survives configuration changes.
     */
    public CreateGameViewModel viewModel;
    public ActivityCreateGameBinding binding;

    /**
     * Static entry point that takes the activity as a parameter. It calls superOnBackPressed
     * rather than onBackPressed, which would only show the confirmation dialog again.
     */
    public static void confirmQuit(CreateGameActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Holds the intent's game. Both branches null-check it, so the cast to Game below never
        // sees null.
        Object object;

        super.onCreate(savedInstanceState);

        // Below API 33 the game is read with the untyped getParcelableExtra under the key "game".
        // From API 33 it is read from the extras bundle through CompatUtils.readGame.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Parcelable parcelableExtra = getIntent().getParcelableExtra("game");
            Intrinsics.checkNotNull(parcelableExtra);
            object = (Game) parcelableExtra;
        } else {
            Bundle bundle = getIntent().getExtras();
            // A missing extras bundle gives null, which the check on the next line rejects by
            // throwing.
            object = bundle != null ? (Game) CompatUtils.readGame(bundle) : null;
            Intrinsics.checkNotNull(object);
        }

        CreateGameViewModelFactory viewModelFactory = new CreateGameViewModelFactory((Game) object);
        this.viewModel = new ViewModelProvider(this, viewModelFactory).get(CreateGameViewModel.class);

        View root = getLayoutInflater().inflate(R.layout.activity_create_game, null, false);
        // The same missing-view tracking as in the other activity: each lookup first records its
        // id, so the error names the first view not found.
        int missingId = R.id.createGame_bottom_sheet;
        View bottomSheetView = ViewBindings.findChildViewById(root, R.id.createGame_bottom_sheet);
        if (bottomSheetView != null) {
            ConstraintLayout sheetRoot = (ConstraintLayout) bottomSheetView;
            // The sheet's root ConstraintLayout is passed twice, as the binding root and as the
            // sheetLayout that is read below.
            QuestionBottomSheetBinding sheetBinding = new QuestionBottomSheetBinding(sheetRoot, sheetRoot);
            missingId = R.id.createGame_dark_back_layout;
            FrameLayout darkBack = (FrameLayout) ViewBindings.findChildViewById(root, R.id.createGame_dark_back_layout);
            if (darkBack != null) {
                missingId = R.id.edit_tab_layout;
                TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, R.id.edit_tab_layout);
                if (tabs != null) {
                    missingId = R.id.edit_view_pager;
                    ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.edit_view_pager);
                    if (pager != null) {
                        missingId = R.id.gameSave_button;
                        ImageButton saveImageButton = (ImageButton) ViewBindings.findChildViewById(root,
                                R.id.gameSave_button);
                        if (saveImageButton != null) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                            ActivityCreateGameBinding newBinding = new ActivityCreateGameBinding(coordinatorLayout,
                                    sheetBinding, darkBack, tabs, pager, saveImageButton);
                            this.binding = newBinding;
                            setContentView(newBinding.getRoot());

                            ActionBar supportActionBar = getSupportActionBar();

                            if (supportActionBar != null) {
                                supportActionBar.hide();
                            }

                            ConstraintLayout sheetLayout = binding.createGameBottomSheet.sheetLayout;
                            Intrinsics.checkNotNullExpressionValue(sheetLayout, "binding.createGameBottomSheet.sheetLayout");

                            FrameLayout darkBackLayout = binding.createGameDarkBackLayout;
                            Intrinsics.checkNotNullExpressionValue(darkBackLayout, "binding.createGameDarkBackLayout");

                            // The bottomSheet field comes from AdSheetActivity. It is built from
                            // the sheet layout and the dark backdrop layout.
                            this.bottomSheet = new BottomSheet(sheetLayout, darkBackLayout, true);

                            Drawable nextDrawable = AppCompatResources.getDrawable(this, R.drawable.next);
                            Intrinsics.checkNotNull(nextDrawable);

                            // Wrapping lets DrawableCompat.setTint apply the tint on every API
                            // level.
                            Drawable drawable = DrawableCompat.wrap(nextDrawable);
                            Intrinsics.checkNotNullExpressionValue(drawable, "wrap(nextDrawable!!)");

                            DrawableCompat.setTint(drawable, Color.WHITE);

                            ImageButton saveButton = binding.gameSaveButton;
                            saveButton.setOnClickListener(new ClickDispatcher(this, 2));

                            // Each view-model callback gets a handler holding this activity, so
                            // author, question, option and sheet requests raised by the view model
                            // come back here.
                            viewModel.onAuthorRequested = new AuthorViewModelShower(this);

                            new FragmentShower(this);

                            viewModel.onQuestionOpened = new QuestionSheetOpener(this);

                            viewModel.onOptionOpened = new OptionSheetOpener(this);

                            viewModel.onSheetRequested = new SheetCallbackHandler(this);

                            // These handlers hold the view model instead, so actions on the
                            // settings page are routed back to CreateGameViewModel.
                            OptionSelectedHandler optionSelectedHandler = new OptionSelectedHandler(viewModel);
                            AuthorDialogOpener authorDialogOpener = new AuthorDialogOpener(viewModel);
                            // This one LiveData is shared by all three page view models, so every
                            // page reflects the same game.
                            LiveData<Game> gameState = viewModel.gameState;

                            CreateSettingsViewModel createSettingsViewModel = new CreateSettingsViewModel(gameState, optionSelectedHandler, authorDialogOpener);
                            CreateSettingsFragment settingsFragment = new CreateSettingsFragment();
                            // The page's view model is set directly on the fragment field, before
                            // the adapter hosts the fragment.
                            settingsFragment.viewModel = createSettingsViewModel;

                            OpenQuestionHandler openQuestionHandler = new OpenQuestionHandler(this);

                            EditQuestionsViewModel editQuestionsViewModel = new EditQuestionsViewModel(gameState, openQuestionHandler);
                            EditQuestionsFragment editQuestionsFragment = new EditQuestionsFragment();
                            editQuestionsFragment.viewModel = editQuestionsViewModel;

                            CreatePublishViewModel createPublishViewModel = new CreatePublishViewModel(gameState);
                            CreatePublishFragment publishFragment = new CreatePublishFragment();
                            publishFragment.viewModel = createPublishViewModel;

                            // Pages and icons are matched by index: settings gets the edit icon,
                            // questions gets check, and publish gets lock.
                            Fragment[] pages = new Fragment[]{settingsFragment, editQuestionsFragment, publishFragment};
                            Integer[] icons = new Integer[]{R.drawable.edit, R.drawable.check, R.drawable.lock};

                            List<Integer> iconList = ArraysKt.asList(icons);
                            List<Fragment> pageList = ArraysKt.asList(pages);

                            FragmentPagesAdapter pagerAdapter = new FragmentPagesAdapter(this, pageList);

                            ViewPager2 viewPager = binding.editViewPager;
                            viewPager.setAdapter(pagerAdapter);

                            TabLayout tabLayout = binding.editTabLayout;

                            TabIconStrategy strategy =
                                    new TabIconStrategy(iconList);

                            // attach links the tabs to the pager. The strategy picks each tab's
                            // icon from iconList by the tab's position.
                            new TabLayoutMediator(tabLayout, viewPager, strategy).attach();
                            // Returning here skips the missing-view exception below.
                            return;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBackPressed() {
        // Any attached fragment triggers the confirmation dialog. The default back action runs at
        // once only when the list is empty.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");

        if (fragments.size() == 0) {
            super.onBackPressed();
        } else {
            // The keyboard is hidden before the dialog appears over the editor.
            hideKeyboard();
            // The dialog is styled through the AlertDialogCustom theme wrapper, not the activity
            // theme.
            ContextThemeWrapper contextThemeWrapper =
                    new ContextThemeWrapper(this, R.style.AlertDialogCustom);

            AlertDialog.Builder builder = new AlertDialog.Builder(contextThemeWrapper);

            String title = getString(R.string.app_name);
            builder.setTitle(title);
            builder.setMessage(getString(R.string.quit_without_save));

            String buttonLabel = getString(R.string.confirm);
            // The confirm button is handled by a DialogClickListener holding this activity. The
            // cancel button's listener holds no activity.
            DialogInterface.OnClickListener listener = new DialogClickListener(this, 0);
            builder.setPositiveButton(buttonLabel, listener);

            String cancelLabel = getString(R.string.cancel);
            DialogInterface.OnClickListener cancelListener = new DialogCancelListener(0);
            builder.setNegativeButton(cancelLabel, cancelListener);

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Lets confirmQuit run the default back handling without going through the confirmation
     * override above.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
