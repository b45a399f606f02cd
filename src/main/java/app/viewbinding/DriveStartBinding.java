/*
 * Gives typed access to the start page of a driven game: two titles, a description and three
 * buttons. inflate creates fragment_drive_start, and bind resolves the six children in a fixed
 * order. It leaves the labeled block at the first missing one to throw with its resource name;
 * otherwise it returns a binding whose root is cast to ConstraintLayout.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_drive_start, the start page of a driven game.
 */
public final class DriveStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button driveDeleteAllScoresButton;

    @NonNull
    public final TextView driveDescLabel;

    @NonNull
    public final TextView driveGameTitleLabel;

    @NonNull
    public final Button driveShareButton;

    @NonNull
    public final Button driveStartButton;

    @NonNull
    public final TextView driveTitleLabel;

    public DriveStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button driveDeleteAllScoresButton, @NonNull TextView driveDescLabel, @NonNull TextView driveGameTitleLabel, @NonNull Button driveShareButton, @NonNull Button driveStartButton, @NonNull TextView driveTitleLabel) {
        this.rootView = rootView;
        this.driveDeleteAllScoresButton = driveDeleteAllScoresButton;
        this.driveDescLabel = driveDescLabel;
        this.driveGameTitleLabel = driveGameTitleLabel;
        this.driveShareButton = driveShareButton;
        this.driveStartButton = driveStartButton;
        this.driveTitleLabel = driveTitleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but not attached; the check below attaches
        // it only when asked.
        View root = inflater.inflate(R.layout.fragment_drive_start, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveStartBinding bind(@NonNull View rootView) {
        // Holds the id currently searched, so it names the missing view when the block is left
        // early.
        int id;
        missingId: {
            // Order: delete-all-scores, description, game title, share, start, title; only the
            // first missing one is reported.
            id = R.id.driveDeleteAllScoresButton;
            Button driveDeleteAllScoresButton = ViewBindings.findChildViewById(rootView, id);
            if (driveDeleteAllScoresButton == null) {
                break missingId;
            }

            id = R.id.driveDescLabel;
            TextView driveDescLabel = ViewBindings.findChildViewById(rootView, id);
            if (driveDescLabel == null) {
                break missingId;
            }

            id = R.id.driveGameTitleLabel;
            TextView driveGameTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (driveGameTitleLabel == null) {
                break missingId;
            }

            id = R.id.driveShareButton;
            Button driveShareButton = ViewBindings.findChildViewById(rootView, id);
            if (driveShareButton == null) {
                break missingId;
            }

            id = R.id.driveStartButton;
            Button driveStartButton = ViewBindings.findChildViewById(rootView, id);
            if (driveStartButton == null) {
                break missingId;
            }

            id = R.id.driveTitleLabel;
            TextView driveTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (driveTitleLabel == null) {
                break missingId;
            }

            // Constructor order matches lookup order here. The root cast throws ClassCastException
            // if the layout's top view is not a ConstraintLayout.
            return new DriveStartBinding((ConstraintLayout) rootView, driveDeleteAllScoresButton, driveDescLabel, driveGameTitleLabel, driveShareButton, driveStartButton, driveTitleLabel);
        }
        // E.g. without driveShareButton, three lookups succeed and the fourth returns null. The
        // message then reads "Missing required view with ID: " followed by
        // package:id/driveShareButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
