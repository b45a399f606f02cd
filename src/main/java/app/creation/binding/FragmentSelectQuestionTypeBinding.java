/*
 * Binds the fragment_select_question_type layout, a notice text and a RecyclerView of question
 * types, to final fields. Inflation goes through one path: inflate creates the view tree,
 * optionally attaches it by hand, then bind looks up both children. bind fails with a
 * NullPointerException naming the missing ID if either child is absent. It expects the root to be
 * a ConstraintLayout.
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

/** Binding of fragment_select_question_type. */
public final class FragmentSelectQuestionTypeBinding implements ViewBinding {
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Found under question_type_notice_text_view and never null once bind succeeds.
     */
    @NonNull public final android.widget.TextView questionTypeNoticeTextView;
    /**
     * Found under question_types_recycler_view; callers set its adapter and layout manager
     * themselves, as bind does neither.
     */
    @NonNull public final androidx.recyclerview.widget.RecyclerView questionTypesRecyclerView;

    public FragmentSelectQuestionTypeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView questionTypeNoticeTextView, @NonNull androidx.recyclerview.widget.RecyclerView questionTypesRecyclerView) {
        this.rootView = rootView;
        this.questionTypeNoticeTextView = questionTypeNoticeTextView;
        this.questionTypesRecyclerView = questionTypesRecyclerView;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and its root layout params are not
        // applied from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectQuestionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attach as false so the returned view is the layout root that bind expects. When
        // attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.fragment_select_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectQuestionTypeBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // The notice is checked first. If both views are missing, the message names
        // question_type_notice_text_view.
        id = R.id.question_type_notice_text_view;
        android.widget.TextView questionTypeNoticeTextView = ViewBindings.findChildViewById(rootView, id);
        if (questionTypeNoticeTextView != null) {
            id = R.id.question_types_recycler_view;
            androidx.recyclerview.widget.RecyclerView questionTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (questionTypesRecyclerView != null) {
                // The cast requires a ConstraintLayout root.
                return new FragmentSelectQuestionTypeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, questionTypeNoticeTextView, questionTypesRecyclerView);
            }
        }
        // id is whichever lookup failed last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
