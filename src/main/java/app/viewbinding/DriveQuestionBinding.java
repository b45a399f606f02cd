/*
 * Gives typed access to one question page of a driven game. inflate builds
 * fragment_drive_question, and bind resolves its seven child views by id, in order. At the first
 * missing one it breaks out and throws with that view's resource name. The root is never searched
 * for: it is cast to CoordinatorLayout and passed as both rootView and llContainer, so the two
 * always hold the same view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of fragment_drive_question, one question page of a driven game. Its root, llContainer,
 * is also kept as a field.
 */
public final class DriveQuestionBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton driveNextQuestionButton;

    @NonNull
    public final ImageButton drivePreviousQuestionButton;

    @NonNull
    public final RecyclerView drivePropositionsRecyclerView;

    @NonNull
    public final ImageView driveQuestionImageView;

    @NonNull
    public final TextView driveQuestionLabel;

    /**
     * Same object as rootView; changes through either reference affect one view.
     */
    @NonNull
    public final CoordinatorLayout llContainer;

    @NonNull
    public final Button driveStartQuestionButton;

    @NonNull
    public final TextView inProgressLabel;

    public DriveQuestionBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton driveNextQuestionButton, @NonNull ImageButton drivePreviousQuestionButton, @NonNull RecyclerView drivePropositionsRecyclerView, @NonNull ImageView driveQuestionImageView, @NonNull TextView driveQuestionLabel, @NonNull CoordinatorLayout llContainer, @NonNull Button driveStartQuestionButton, @NonNull TextView inProgressLabel) {
        this.rootView = rootView;
        this.driveNextQuestionButton = driveNextQuestionButton;
        this.drivePreviousQuestionButton = drivePreviousQuestionButton;
        this.drivePropositionsRecyclerView = drivePropositionsRecyclerView;
        this.driveQuestionImageView = driveQuestionImageView;
        this.driveQuestionLabel = driveQuestionLabel;
        this.llContainer = llContainer;
        this.driveStartQuestionButton = driveStartQuestionButton;
        this.inProgressLabel = inProgressLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the page the parent's layout params
        // without adding it. attachToParent decides that next and needs a non-null parent when
        // true.
        View root = inflater.inflate(R.layout.fragment_drive_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveQuestionBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that, after a break, it still names the view that was
        // not found.
        int id;
        missingId: {
            // Lookups run next, previous, propositions, image, label, start button, then
            // in-progress label; the first null ends the search.
            id = R.id.driveNextQuestionButton;
            ImageButton driveNextQuestionButton = ViewBindings.findChildViewById(rootView, id);
            if (driveNextQuestionButton == null) {
                break missingId;
            }

            id = R.id.drivePreviousQuestionButton;
            ImageButton drivePreviousQuestionButton = ViewBindings.findChildViewById(rootView, id);
            if (drivePreviousQuestionButton == null) {
                break missingId;
            }

            id = R.id.drivePropositionsRecyclerView;
            RecyclerView drivePropositionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (drivePropositionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.driveQuestionImageView;
            ImageView driveQuestionImageView = ViewBindings.findChildViewById(rootView, id);
            if (driveQuestionImageView == null) {
                break missingId;
            }

            id = R.id.driveQuestionLabel;
            TextView driveQuestionLabel = ViewBindings.findChildViewById(rootView, id);
            if (driveQuestionLabel == null) {
                break missingId;
            }

            id = R.id.driveStartQuestionButton;
            Button driveStartQuestionButton = ViewBindings.findChildViewById(rootView, id);
            if (driveStartQuestionButton == null) {
                break missingId;
            }

            id = R.id.inProgressLabel;
            TextView inProgressLabel = ViewBindings.findChildViewById(rootView, id);
            if (inProgressLabel == null) {
                break missingId;
            }

            // llContainer is taken from the root itself rather than looked up, so it is always
            // identical to rootView.
            CoordinatorLayout llContainer = (CoordinatorLayout) rootView;
            // The first and seventh arguments are the same cast root. A root that is not a
            // CoordinatorLayout already throws ClassCastException at the cast just above.
            return new DriveQuestionBinding((CoordinatorLayout) rootView, driveNextQuestionButton, drivePreviousQuestionButton, drivePropositionsRecyclerView, driveQuestionImageView, driveQuestionLabel, llContainer, driveStartQuestionButton, inProgressLabel);
        }
        // For a page missing inProgressLabel, the six earlier lookups succeed, id is
        // R.id.inProgressLabel, and the message ends with id/inProgressLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
