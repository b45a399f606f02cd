/*
 * Confirmation panel shown before replaying a game. onCreateView inflates fragment_replay_game and
 * binds its two buttons and two labels, failing with a NullPointerException that names the first
 * view id it cannot find. onViewCreated then fills the texts through Strings.translate and
 * attaches click handlers to both buttons, relying on onCreateView having stored the binding
 * first. The caller sets viewModel before the fragment is shown.
 */
package app.gamemenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.dispatch.ClickHandler;
import app.i18n.Strings;
import app.quiz.model.StringKey;
import fr.ralbevia.quizfactory.R;
import ui.click.ClickDispatcher;
import app.viewbinding.FragmentReplayGameBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayGameFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * This is null until onCreateView succeeds, and each use in onViewCreated null-checks it.
     */
    public FragmentReplayGameBinding binding;
    public PlaceholderViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with attachToRoot false because the fragment returns it for the
        // framework to attach. The layout's root must be a CoordinatorLayout, since the binding
        // casts it.
        View view = inflater.inflate(R.layout.fragment_replay_game, container, false);

        // i holds the id currently being looked up, so a failed lookup's message names that view.
        // For example, if replayConfirmButton is absent, i is R.id.replayConfirmButton and the
        // exception reads "Missing required view with ID: " followed by its resource name.
        int i = R.id.replayCancelButton;
        Button cancelButton = (Button) ViewBindings.findChildViewById(view, R.id.replayCancelButton);
        if (cancelButton != null) {
            i = R.id.replayConfirmButton;
            Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.replayConfirmButton);
            if (confirmButton != null) {
                i = R.id.replayGameDescLabel;
                TextView descLabel = (TextView) ViewBindings.findChildViewById(view, R.id.replayGameDescLabel);
                if (descLabel != null) {
                    i = R.id.replayGameTitleLabel;
                    TextView titleLabel = (TextView) ViewBindings.findChildViewById(view, R.id.replayGameTitleLabel);
                    if (titleLabel != null) {
                        // The argument order fixes the fields: replayCancelButton is cancel, replayConfirmButton is
                        // confirm, replayGameDescLabel is the description and replayGameTitleLabel is the title.
                        binding = new FragmentReplayGameBinding((CoordinatorLayout) view, cancelButton, confirmButton, descLabel, titleLabel);
                        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                        return view;
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentReplayGameBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // The button and label texts come from Strings.translate at runtime and overwrite whatever
        // the layout holds.
        binding.replayCancelButton.setText(Strings.translate(StringKey.CANCEL));

        FragmentReplayGameBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.replayConfirmButton.setText(Strings.translate(StringKey.CONFIRM));

        FragmentReplayGameBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.replayGameTitleLabel.setText(Strings.translate(StringKey.REPLAY));

        FragmentReplayGameBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.replayGameDescLabel.setText(Strings.translate(StringKey.REPLAY_DESC));

        FragmentReplayGameBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        // The listeners are attached after the texts are set, and each handler receives this
        // fragment together with its own selector number.
        binding6.replayConfirmButton.setOnClickListener(new ClickDispatcher(this, 9));

        FragmentReplayGameBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.replayCancelButton.setOnClickListener(new ClickHandler(this, 14));
    }
}
