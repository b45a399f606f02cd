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
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton previousButton;

    @NonNull
    public final RecyclerView propositionsRecyclerView;

    @NonNull
    public final ImageView questionImageView;

    @NonNull
    public final TextView questionLabel;

    @NonNull
    public final CoordinatorLayout llContainer;

    @NonNull
    public final Button startQuestionButton;

    @NonNull
    public final TextView inProgressLabel;

    public DriveQuestionBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton nextButton, @NonNull ImageButton previousButton, @NonNull RecyclerView propositionsRecyclerView, @NonNull ImageView questionImageView, @NonNull TextView questionLabel, @NonNull CoordinatorLayout llContainer, @NonNull Button startQuestionButton, @NonNull TextView inProgressLabel) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.propositionsRecyclerView = propositionsRecyclerView;
        this.questionImageView = questionImageView;
        this.questionLabel = questionLabel;
        this.llContainer = llContainer;
        this.startQuestionButton = startQuestionButton;
        this.inProgressLabel = inProgressLabel;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriveQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drive_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DriveQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.driveNextQuestionButton;
            ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.drivePreviousQuestionButton;
            ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            id = R.id.drivePropositionsRecyclerView;
            RecyclerView propositionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (propositionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.driveQuestionImageView;
            ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
            if (questionImageView == null) {
                break missingId;
            }

            id = R.id.driveQuestionLabel;
            TextView questionLabel = ViewBindings.findChildViewById(rootView, id);
            if (questionLabel == null) {
                break missingId;
            }

            id = R.id.driveStartQuestionButton;
            Button startQuestionButton = ViewBindings.findChildViewById(rootView, id);
            if (startQuestionButton == null) {
                break missingId;
            }

            id = R.id.inProgressLabel;
            TextView inProgressLabel = ViewBindings.findChildViewById(rootView, id);
            if (inProgressLabel == null) {
                break missingId;
            }

            CoordinatorLayout llContainer = (CoordinatorLayout) rootView;
            return new DriveQuestionBinding((CoordinatorLayout) rootView, nextButton, previousButton, propositionsRecyclerView, questionImageView, questionLabel, llContainer, startQuestionButton, inProgressLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
