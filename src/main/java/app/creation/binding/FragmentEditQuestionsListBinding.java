/*
 * Holds direct references to the views of the fragment_edit_questions_list layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each required child by ID, builds a nested QuestionBottomSheetBinding
 * from the bottom sheet view, and creates the instance only when every view is found. A missing
 * view ends in a NullPointerException that names its resource, so a layout edit that drops or
 * renames an ID fails at bind time rather than at first use. All fields are final and set once in
 * the constructor.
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

/** Binding of fragment_edit_questions_list. */
public final class FragmentEditQuestionsListBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as CoordinatorLayout so callers need no
     * cast.
     */
    @NonNull private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull public final android.widget.TextView questionsListLabel;
    @NonNull public final android.widget.Button addQuestionButton;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Not a plain view but a nested binding built from the questions_bottom_sheet view, so the
     * sheet's own children are reached through this object.
     */
    @NonNull public final app.creation.ui.QuestionBottomSheetBinding questionsBottomSheet;
    @NonNull public final android.widget.FrameLayout questionsDarkBackLayout;

    public FragmentEditQuestionsListBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull android.widget.TextView questionsListLabel, @NonNull android.widget.Button addQuestionButton, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull app.creation.ui.QuestionBottomSheetBinding questionsBottomSheet, @NonNull android.widget.FrameLayout questionsDarkBackLayout) {
        this.rootView = rootView;
        this.questionsListLabel = questionsListLabel;
        this.addQuestionButton = addQuestionButton;
        this.recyclerView = recyclerView;
        this.questionsBottomSheet = questionsBottomSheet;
        this.questionsDarkBackLayout = questionsDarkBackLayout;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no parent layout params at inflate time and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and attaches by hand afterwards. This way bind
        // receives the layout's own root, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_edit_questions_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditQuestionsListBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        id = R.id.questionsList_label;
        android.widget.TextView questionsListLabel = ViewBindings.findChildViewById(rootView, id);
        if (questionsListLabel != null) {
            id = R.id.addQuestion_button;
            android.widget.Button addQuestionButton = ViewBindings.findChildViewById(rootView, id);
            if (addQuestionButton != null) {
                id = R.id.questions_recyclerView;
                androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.questions_bottom_sheet;
                    View questionsBottomSheetView = ViewBindings.findChildViewById(rootView, id);
                    if (questionsBottomSheetView != null) {
                        // The nested binding is built as soon as the sheet view is found, before
                        // questions_dark_back_layout is looked up. Its work is therefore done even
                        // when that later lookup fails.
                        app.creation.ui.QuestionBottomSheetBinding questionsBottomSheet = app.creation.ui.QuestionBottomSheetBinding.bind(questionsBottomSheetView);
                        id = R.id.questions_dark_back_layout;
                        android.widget.FrameLayout questionsDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
                        if (questionsDarkBackLayout != null) {
                            // The cast requires the root passed in to be a CoordinatorLayout. Any
                            // other root type throws ClassCastException here, after all children
                            // have been found.
                            return new FragmentEditQuestionsListBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, questionsListLabel, addQuestionButton, recyclerView, questionsBottomSheet, questionsDarkBackLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if addQuestion_button is absent,
        // id still holds R.id.addQuestion_button and the message ends with that ID's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
