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
    public final Button deleteAllScoresButton;

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final TextView gameTitleLabel;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView titleLabel;

    public DriveStartBinding(@NonNull ConstraintLayout rootView, @NonNull Button deleteAllScoresButton, @NonNull TextView descLabel, @NonNull TextView gameTitleLabel, @NonNull Button shareButton, @NonNull Button startButton, @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.deleteAllScoresButton = deleteAllScoresButton;
        this.descLabel = descLabel;
        this.gameTitleLabel = gameTitleLabel;
        this.shareButton = shareButton;
        this.startButton = startButton;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveStartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.driveDeleteAllScoresButton;
            Button deleteAllScoresButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllScoresButton == null) {
                break missingId;
            }

            id = R.id.driveDescLabel;
            TextView descLabel = ViewBindings.findChildViewById(rootView, id);
            if (descLabel == null) {
                break missingId;
            }

            id = R.id.driveGameTitleLabel;
            TextView gameTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (gameTitleLabel == null) {
                break missingId;
            }

            id = R.id.driveShareButton;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.driveStartButton;
            Button startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.driveTitleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            return new DriveStartBinding((ConstraintLayout) rootView, deleteAllScoresButton, descLabel, gameTitleLabel, shareButton, startButton, titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
