package app.creation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/** Binding of question_cell. */
public final class AuthorCellBinding implements ViewBinding {
    @NonNull public final androidx.cardview.widget.CardView root;
    @NonNull public final android.widget.TextView authorNameView;
    @NonNull public final android.widget.ImageView imageView2;
    @NonNull public final android.widget.TextView drivePositionLabel;
    @NonNull public final android.widget.TextView drivePositionView;

    public AuthorCellBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.TextView authorNameView, @NonNull android.widget.ImageView imageView2, @NonNull android.widget.TextView drivePositionLabel, @NonNull android.widget.TextView drivePositionView) {
        this.root = rootView;
        this.authorNameView = authorNameView;
        this.imageView2 = imageView2;
        this.drivePositionLabel = drivePositionLabel;
        this.drivePositionView = drivePositionView;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    @NonNull
    public static AuthorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AuthorCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.question_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthorCellBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.explanation_text;
        android.widget.TextView authorNameView = ViewBindings.findChildViewById(rootView, id);
        if (authorNameView != null) {
            id = R.id.imageView2;
            android.widget.ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.position_text;
                android.widget.TextView drivePositionLabel = ViewBindings.findChildViewById(rootView, id);
                if (drivePositionLabel != null) {
                    id = R.id.question_text;
                    android.widget.TextView drivePositionView = ViewBindings.findChildViewById(rootView, id);
                    if (drivePositionView != null) {
                        return new AuthorCellBinding((androidx.cardview.widget.CardView) rootView, authorNameView, imageView2, drivePositionLabel, drivePositionView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
