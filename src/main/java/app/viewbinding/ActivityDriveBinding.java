/*
 * Holds typed references to the views of activity_drive so callers skip findViewById. inflate
 * builds the layout and hands the root to bind. bind finds each required child by id in a fixed
 * order and wraps the bottom sheet in its own QuestionBottomSheetBinding. It fails on the first
 * missing view, naming that view's resource. Once built, every field is final, so the binding
 * always refers to the same view tree.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.creation.ui.QuestionBottomSheetBinding;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of activity_drive: the page pager of a driven game, the live players list, close and
 * the bottom sheet.
 */
public final class ActivityDriveBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final QuestionBottomSheetBinding driveBottomSheet;

    @NonNull
    public final ImageButton driveCloseButton;

    @NonNull
    public final FrameLayout driveDarkBackLayout;

    @NonNull
    public final RecyclerView drivePlayersRecyclerView;

    @NonNull
    public final ViewPager2 driveQuestionViewPager;

    @NonNull
    public final FrameLayout driverPlayersScores;

    public ActivityDriveBinding(@NonNull CoordinatorLayout rootView, @NonNull QuestionBottomSheetBinding driveBottomSheet, @NonNull ImageButton driveCloseButton, @NonNull FrameLayout driveDarkBackLayout, @NonNull RecyclerView drivePlayersRecyclerView, @NonNull ViewPager2 driveQuestionViewPager, @NonNull FrameLayout driverPlayersScores) {
        this.rootView = rootView;
        this.driveBottomSheet = driveBottomSheet;
        this.driveCloseButton = driveCloseButton;
        this.driveDarkBackLayout = driveDarkBackLayout;
        this.drivePlayersRecyclerView = drivePlayersRecyclerView;
        this.driveQuestionViewPager = driveQuestionViewPager;
        this.driverPlayersScores = driverPlayersScores;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives the root layout params from the
        // parent without adding it; adding is left to the next step.
        View root = inflater.inflate(R.layout.activity_drive, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDriveBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the first missing
        // view; later views are not checked.
        int id;
        missingId: {
            id = R.id.drive_bottom_sheet;
            View driveBottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (driveBottomSheetView == null) {
                break missingId;
            }
            // The included bottom sheet is found as a plain View and turned into its own binding
            // before the remaining ids are searched.
            QuestionBottomSheetBinding driveBottomSheet = QuestionBottomSheetBinding.bind(driveBottomSheetView);

            id = R.id.drive_dark_back_layout;
            FrameLayout driveDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (driveDarkBackLayout == null) {
                break missingId;
            }

            id = R.id.driveClose_button;
            ImageButton driveCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (driveCloseButton == null) {
                break missingId;
            }

            id = R.id.drivePlayersRecyclerView;
            RecyclerView drivePlayersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (drivePlayersRecyclerView == null) {
                break missingId;
            }

            id = R.id.driveQuestion_viewPager;
            ViewPager2 driveQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
            if (driveQuestionViewPager == null) {
                break missingId;
            }

            id = R.id.driver_players_scores;
            FrameLayout driverPlayersScores = ViewBindings.findChildViewById(rootView, id);
            if (driverPlayersScores == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
            // Arguments follow the constructor's order, not the lookup order, so the close button
            // comes before the dark back layout here.
            return new ActivityDriveBinding((CoordinatorLayout) rootView, driveBottomSheet, driveCloseButton, driveDarkBackLayout, drivePlayersRecyclerView, driveQuestionViewPager, driverPlayersScores);
        }
        // If only driveClose_button is absent, id is R.id.driveClose_button and the message ends
        // with its full name in the form package:id/driveClose_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
