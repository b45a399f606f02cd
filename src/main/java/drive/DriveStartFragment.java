/*
 * Builds the screen shown before a game starts. It sets translated texts and the game's title, and
 * passes start, share and delete-all-scores taps on to the view model. The view model's scores
 * LiveData controls the delete button: it is hidden while the list is empty. The viewModel field
 * must be set before the view is created, since onViewCreated reads it right away.
 */
package drive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.i18n.Strings;
import app.quiz.model.StringKey;
import androidx.viewbinding.ViewBindings;
import app.viewbinding.DriveStartBinding;

import fr.ralbevia.quizfactory.R;

public final class DriveStartFragment extends Fragment {
    /**
     * Never assigned here; the host must set it before onViewCreated, or the first access throws a
     * NullPointerException.
     */
    public DriveStartViewModel viewModel;
    public DriveStartBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching; the binding is assembled by hand from the looked-up
        // children.
        View view = inflater.inflate(R.layout.fragment_drive_start, container, false);

        // Each required child is looked up in turn, and id keeps the last ID tried, so a failed
        // lookup falls through to the error below naming that view.
        int id = R.id.driveDeleteAllScoresButton;
        Button deleteAllScoresButton = ViewBindings.findChildViewById(view, id);
        if (deleteAllScoresButton != null) {
            id = R.id.driveDescLabel;
            TextView descLabel = ViewBindings.findChildViewById(view, id);
            if (descLabel != null) {
                id = R.id.driveGameTitleLabel;
                TextView gameTitleLabel = ViewBindings.findChildViewById(view, id);
                if (gameTitleLabel != null) {
                    id = R.id.driveShareButton;
                    Button shareButton = ViewBindings.findChildViewById(view, id);
                    if (shareButton != null) {
                        id = R.id.driveStartButton;
                        Button startButton = ViewBindings.findChildViewById(view, id);
                        if (startButton != null) {
                            id = R.id.driveTitleLabel;
                            TextView titleLabel = ViewBindings.findChildViewById(view, id);
                            if (titleLabel != null) {
                                binding =
                                        new DriveStartBinding(
                                                (ConstraintLayout) view, deleteAllScoresButton, descLabel,
                                                gameTitleLabel, shareButton, startButton, titleLabel);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // i18n
        binding.driveTitleLabel.setText(Strings.translate(StringKey.DRIVE));
        // Every label comes from Strings.translate, not from Android string resources.
        binding.driveDescLabel.setText(Strings.translate(StringKey.DRIVE_START));
        binding.driveStartButton.setText(Strings.translate(StringKey.START));
        binding.driveShareButton.setText(Strings.translate(StringKey.SHARE));
        binding.driveDeleteAllScoresButton.setText(Strings.translate(StringKey.DELETE_ALL_SCORE));

        // Start Game
        binding.driveStartButton.setOnClickListener(v -> viewModel.onStart.invoke());

        // Share link
        binding.driveShareButton.setOnClickListener(v -> viewModel.shareMagicLink());

        // Delete all scores
        binding.driveDeleteAllScoresButton.setOnClickListener(v -> viewModel.deleteAllScores());

        // Hide delete all scores button when there are no scores
        viewModel.scores.observe(getViewLifecycleOwner(), scores -> {
            // GONE for an empty list, so the button also gives up its layout space; it is shown
            // again as soon as an emission has any score.
            binding.driveDeleteAllScoresButton.setVisibility(scores.isEmpty() ? View.GONE : View.VISIBLE);
        });

        // Game title
        binding.driveGameTitleLabel.setText(viewModel.game.title);
    }
}
