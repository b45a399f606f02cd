/*
 * Gives typed access to activity_play's views. inflate creates the view tree, and bind resolves
 * all seven children by id in a fixed order: game_native_ad, nav_host_fragment, play_bottom_sheet,
 * play_dark_back_layout, then the three subscription views. It stops at the first absent one. The
 * bottom sheet becomes a nested QuestionBottomSheetBinding; the rest are stored as found. bind
 * returns a complete binding or throws, never a partial one.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.creation.ui.QuestionBottomSheetBinding;
import com.google.android.ads.nativetemplates.TemplateView;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of activity_play: the play fragment host, the licence card, the native ad place and the
 * bottom sheet.
 */
public final class ActivityPlayBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TemplateView gameNativeAd;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final QuestionBottomSheetBinding playBottomSheet;

    @NonNull
    public final FrameLayout playDarkBackLayout;

    @NonNull
    public final TextView playNeedSubscriptionLabel;

    @NonNull
    public final CardView playNeedSubscriptionView;

    @NonNull
    public final Button playSubscriptionButton;

    public ActivityPlayBinding(@NonNull CoordinatorLayout rootView, @NonNull TemplateView gameNativeAd, @NonNull FragmentContainerView navHostFragment, @NonNull QuestionBottomSheetBinding playBottomSheet, @NonNull FrameLayout playDarkBackLayout, @NonNull TextView playNeedSubscriptionLabel, @NonNull CardView playNeedSubscriptionView, @NonNull Button playSubscriptionButton) {
        this.rootView = rootView;
        this.gameNativeAd = gameNativeAd;
        this.navHostFragment = navHostFragment;
        this.playBottomSheet = playBottomSheet;
        this.playDarkBackLayout = playDarkBackLayout;
        this.playNeedSubscriptionLabel = playNeedSubscriptionLabel;
        this.playNeedSubscriptionView = playNeedSubscriptionView;
        this.playSubscriptionButton = playSubscriptionButton;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attachToRoot stays
        // false and attachment is decided by attachToParent.
        View root = inflater.inflate(R.layout.activity_play, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayBinding bind(@NonNull View rootView) {
        // Every lookup writes its id here first, so a break carries the id of the view that failed
        // to resolve.
        int id;
        missingId: {
            id = R.id.game_native_ad;
            // findChildViewById returns null when no child has this id. A child with this id but
            // another type than TemplateView fails with ClassCastException instead of the
            // missing-view message.
            TemplateView gameNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (gameNativeAd == null) {
                break missingId;
            }

            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            id = R.id.play_bottom_sheet;
            View playBottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (playBottomSheetView == null) {
                break missingId;
            }
            QuestionBottomSheetBinding playBottomSheet = QuestionBottomSheetBinding.bind(playBottomSheetView);

            id = R.id.play_dark_back_layout;
            FrameLayout playDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (playDarkBackLayout == null) {
                break missingId;
            }

            id = R.id.playNeedSubscriptionLabel;
            TextView playNeedSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
            if (playNeedSubscriptionLabel == null) {
                break missingId;
            }

            id = R.id.playNeedSubscriptionView;
            CardView playNeedSubscriptionView = ViewBindings.findChildViewById(rootView, id);
            if (playNeedSubscriptionView == null) {
                break missingId;
            }

            id = R.id.playSubscriptionButton;
            Button playSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
            if (playSubscriptionButton == null) {
                break missingId;
            }

            // The cast requires activity_play's top view to be a CoordinatorLayout.
            // playNeedSubscriptionView and playSubscriptionButton are passed in the constructor's
            // parameter order.
            return new ActivityPlayBinding((CoordinatorLayout) rootView, gameNativeAd, navHostFragment, playBottomSheet, playDarkBackLayout, playNeedSubscriptionLabel, playNeedSubscriptionView, playSubscriptionButton);
        }
        // Example: a layout without playSubscriptionButton passes the six earlier checks and
        // breaks with id set to R.id.playSubscriptionButton. It then throws with a message ending
        // in id/playSubscriptionButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
