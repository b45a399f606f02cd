/*
 * Gives typed access to the title, description, image, card and example button of the
 * fragment_question_type layout. The inflate overloads build the tree and pass it to bind. bind
 * checks the five child IDs in a fixed order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first ID that was not found. The
 * two-argument inflate takes a parent only for layout params and never attaches.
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

/** Binding of fragment_question_type. */
public final class FragmentQuestionTypeBinding implements ViewBinding {
    /**
     * Public here, so it can be read directly as well as through getRoot; both give the same
     * ConstraintLayout.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull public final android.widget.TextView questionTypeDescriptionTextView;
    /**
     * Despite its name, the field holds a CardView found under question_type_frame_layout. Code
     * that treats it as a FrameLayout would not compile.
     */
    @NonNull public final androidx.cardview.widget.CardView questionTypeFrameLayout;
    @NonNull public final android.widget.ImageView questionTypeImageView;
    @NonNull public final android.widget.TextView questionTypeTitleTextView;
    /**
     * Found under seeExemple_button; the spelling must match the layout ID exactly.
     */
    @NonNull public final android.widget.Button seeExempleButton;

    public FragmentQuestionTypeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView questionTypeDescriptionTextView, @NonNull androidx.cardview.widget.CardView questionTypeFrameLayout, @NonNull android.widget.ImageView questionTypeImageView, @NonNull android.widget.TextView questionTypeTitleTextView, @NonNull android.widget.Button seeExempleButton) {
        this.rootView = rootView;
        this.questionTypeDescriptionTextView = questionTypeDescriptionTextView;
        this.questionTypeFrameLayout = questionTypeFrameLayout;
        this.questionTypeImageView = questionTypeImageView;
        this.questionTypeTitleTextView = questionTypeTitleTextView;
        this.seeExempleButton = seeExempleButton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Uses parent only to size the root through its layout params; the caller is left to add
        // the returned root to a container.
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false so that bind gets the layout root. Attaching is
        // done separately when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionTypeBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.question_type_description_text_view;
        android.widget.TextView questionTypeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (questionTypeDescriptionTextView != null) {
            id = R.id.question_type_frame_layout;
            androidx.cardview.widget.CardView questionTypeFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (questionTypeFrameLayout != null) {
                id = R.id.question_type_image_view;
                android.widget.ImageView questionTypeImageView = ViewBindings.findChildViewById(rootView, id);
                if (questionTypeImageView != null) {
                    id = R.id.question_type_title_text_view;
                    android.widget.TextView questionTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (questionTypeTitleTextView != null) {
                        id = R.id.seeExemple_button;
                        android.widget.Button seeExempleButton = ViewBindings.findChildViewById(rootView, id);
                        if (seeExempleButton != null) {
                            // Requires the layout root to be a ConstraintLayout, or the cast
                            // throws ClassCastException after all lookups succeed.
                            return new FragmentQuestionTypeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, questionTypeDescriptionTextView, questionTypeFrameLayout, questionTypeImageView, questionTypeTitleTextView, seeExempleButton);
                        }
                    }
                }
            }
        }
        // id holds the last ID tried. For example, with the image view absent, the message names
        // question_type_image_view even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
