/*
 * Binds the question_cell layout, whose root is a CardView, to typed fields for the explanation,
 * position and question texts and an image. The inflate overloads build the tree and call bind.
 * bind requires all four children and builds the binding only when they exist. Otherwise it throws
 * a NullPointerException that names the first missing ID.
 */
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
public final class QuestionCellBinding implements ViewBinding {
    /**
     * Public and named root; getRoot returns this same CardView.
     */
    @NonNull public final androidx.cardview.widget.CardView root;
    @NonNull public final android.widget.TextView explanationText;
    /**
     * Found under imageView2; the name is kept as the layout defines it.
     */
    @NonNull public final android.widget.ImageView imageView2;
    @NonNull public final android.widget.TextView positionText;
    @NonNull public final android.widget.TextView questionText;

    public QuestionCellBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull android.widget.TextView explanationText, @NonNull android.widget.ImageView imageView2, @NonNull android.widget.TextView positionText, @NonNull android.widget.TextView questionText) {
        this.root = rootView;
        this.explanationText = explanationText;
        this.imageView2 = imageView2;
        this.positionText = positionText;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    @NonNull
    public static QuestionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Uses parent for layout params only; the returned card is not attached.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static QuestionCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the card itself. When attachToParent is true, parent
        // must be non-null for the manual addView.
        View root = inflater.inflate(R.layout.question_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionCellBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // Lookups run explanation, image, position, question, so the earliest missing one in that
        // order is reported.
        id = R.id.explanation_text;
        android.widget.TextView explanationText = ViewBindings.findChildViewById(rootView, id);
        if (explanationText != null) {
            id = R.id.imageView2;
            android.widget.ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = R.id.position_text;
                android.widget.TextView positionText = ViewBindings.findChildViewById(rootView, id);
                if (positionText != null) {
                    id = R.id.question_text;
                    android.widget.TextView questionText = ViewBindings.findChildViewById(rootView, id);
                    if (questionText != null) {
                        // The cast requires the root to be a CardView; a different root type
                        // throws ClassCastException here.
                        return new QuestionCellBinding((androidx.cardview.widget.CardView) rootView, explanationText, imageView2, positionText, questionText);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
