/*
 * Binds the twenty views of the fragment_edit_question layout to public fields. One of these is a
 * nested binding for the question bottom sheet rather than a plain view. inflate turns the layout
 * into a tree and always ends in bind. bind searches below the root in alphabetical order of the
 * field names, keeps each view it finds, and throws for the first id it cannot find. The bottom
 * sheet is the only step that does more than a lookup: its view is handed to
 * QuestionBottomSheetBinding.bind, and the resulting object is stored in place of the view.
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

/** Binding of fragment_edit_question. */
public final class FragmentEditQuestionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. Its CoordinatorLayout type comes from the cast in
     * bind, so a layout with another root type cannot be bound.
     */
    @NonNull private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull public final android.widget.ImageButton deleteImageButton;
    @NonNull public final android.widget.EditText explanationEditText;
    @NonNull public final android.widget.TextView explanationLabel;
    @NonNull public final android.widget.TextView maxPointsTextView;
    @NonNull public final android.widget.TextView propositionsListLabel;
    @NonNull public final androidx.recyclerview.widget.RecyclerView propositionsRecyclerView;
    /**
     * Holds a binding object, not a View; the view it was built from is not kept as a separate
     * field here.
     */
    @NonNull public final app.creation.ui.QuestionBottomSheetBinding questionBottomSheet;
    @NonNull public final android.widget.FrameLayout questionDarkBackLayout;
    @NonNull public final android.widget.ImageButton questionDeleteButton;
    @NonNull public final androidx.cardview.widget.CardView questionImageCardView;
    @NonNull public final android.widget.TextView questionImageLabel;
    @NonNull public final android.widget.ImageView questionImageView;
    @NonNull public final android.widget.TextView questionImportImageLabel;
    @NonNull public final android.widget.Button questionSaveButton;
    @NonNull public final android.widget.EditText questionTextEditText;
    @NonNull public final android.widget.TextView questionTextLabel;
    @NonNull public final android.widget.Button questionTimeButton;
    @NonNull public final android.widget.TextView questionTimeLabel;
    @NonNull public final android.widget.ImageButton questionTypeButton;
    @NonNull public final android.widget.TextView questionTypeLabel;

    /**
     * Twenty-one positional arguments, many of the same type: eight TextView, three ImageButton,
     * two EditText and two Button. A swap between two of one type still compiles but binds the
     * wrong view; bind passes them in field order.
     */
    public FragmentEditQuestionBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull android.widget.ImageButton deleteImageButton, @NonNull android.widget.EditText explanationEditText, @NonNull android.widget.TextView explanationLabel, @NonNull android.widget.TextView maxPointsTextView, @NonNull android.widget.TextView propositionsListLabel, @NonNull androidx.recyclerview.widget.RecyclerView propositionsRecyclerView, @NonNull app.creation.ui.QuestionBottomSheetBinding questionBottomSheet, @NonNull android.widget.FrameLayout questionDarkBackLayout, @NonNull android.widget.ImageButton questionDeleteButton, @NonNull androidx.cardview.widget.CardView questionImageCardView, @NonNull android.widget.TextView questionImageLabel, @NonNull android.widget.ImageView questionImageView, @NonNull android.widget.TextView questionImportImageLabel, @NonNull android.widget.Button questionSaveButton, @NonNull android.widget.EditText questionTextEditText, @NonNull android.widget.TextView questionTextLabel, @NonNull android.widget.Button questionTimeButton, @NonNull android.widget.TextView questionTimeLabel, @NonNull android.widget.ImageButton questionTypeButton, @NonNull android.widget.TextView questionTypeLabel) {
        this.rootView = rootView;
        this.deleteImageButton = deleteImageButton;
        this.explanationEditText = explanationEditText;
        this.explanationLabel = explanationLabel;
        this.maxPointsTextView = maxPointsTextView;
        this.propositionsListLabel = propositionsListLabel;
        this.propositionsRecyclerView = propositionsRecyclerView;
        this.questionBottomSheet = questionBottomSheet;
        this.questionDarkBackLayout = questionDarkBackLayout;
        this.questionDeleteButton = questionDeleteButton;
        this.questionImageCardView = questionImageCardView;
        this.questionImageLabel = questionImageLabel;
        this.questionImageView = questionImageView;
        this.questionImportImageLabel = questionImportImageLabel;
        this.questionSaveButton = questionSaveButton;
        this.questionTextEditText = questionTextEditText;
        this.questionTextLabel = questionTextLabel;
        this.questionTimeButton = questionTimeButton;
        this.questionTimeLabel = questionTimeLabel;
        this.questionTypeButton = questionTypeButton;
        this.questionTypeLabel = questionTypeLabel;
    }

    @Override
    @NonNull
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        // Returns the private root as a CoordinatorLayout, a narrower type than the View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static FragmentEditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned detached, without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // keeps the root detached. The root is added by hand only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_edit_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditQuestionBinding bind(@NonNull View rootView) {
        // id names the view looked up last, so the exception names the first missing view.
        int id;
        // First lookup. Lookups follow the alphabetical order of the field names, and that order
        // decides which id the exception reports when several views are missing.
        id = R.id.delete_image_button;
        // The lookup searches the descendants of rootView, not the root itself, and returns null
        // when no view has this id, which sends control to the throw at the end.
        android.widget.ImageButton deleteImageButton = ViewBindings.findChildViewById(rootView, id);
        if (deleteImageButton != null) {
            id = R.id.explanation_editText;
            android.widget.EditText explanationEditText = ViewBindings.findChildViewById(rootView, id);
            if (explanationEditText != null) {
                id = R.id.explanationLabel;
                android.widget.TextView explanationLabel = ViewBindings.findChildViewById(rootView, id);
                if (explanationLabel != null) {
                    id = R.id.max_points_text_view;
                    android.widget.TextView maxPointsTextView = ViewBindings.findChildViewById(rootView, id);
                    if (maxPointsTextView != null) {
                        id = R.id.propositionsList_label;
                        android.widget.TextView propositionsListLabel = ViewBindings.findChildViewById(rootView, id);
                        if (propositionsListLabel != null) {
                            id = R.id.propositions_recycler_view;
                            // As with every lookup, a view of the wrong type here shows up as
                            // ClassCastException at this assignment, not as the missing-view
                            // exception.
                            androidx.recyclerview.widget.RecyclerView propositionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (propositionsRecyclerView != null) {
                                id = R.id.question_bottom_sheet;
                                // Fetched as a plain View because the field stores a binding built
                                // from it, not the view itself.
                                View questionBottomSheetView = ViewBindings.findChildViewById(rootView, id);
                                if (questionBottomSheetView != null) {
                                    // The nested binding is built here, before the remaining
                                    // thirteen lookups. Its bind therefore runs even when a later
                                    // view turns out to be missing and the whole call then throws.
                                    app.creation.ui.QuestionBottomSheetBinding questionBottomSheet = app.creation.ui.QuestionBottomSheetBinding.bind(questionBottomSheetView);
                                    // This reassignment runs only after the nested bind returns.
                                    // Any exception thrown by that call leaves this method
                                    // directly, without this method's own missing-view message.
                                    id = R.id.question_dark_back_layout;
                                    android.widget.FrameLayout questionDarkBackLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (questionDarkBackLayout != null) {
                                        id = R.id.questionDelete_button;
                                        android.widget.ImageButton questionDeleteButton = ViewBindings.findChildViewById(rootView, id);
                                        if (questionDeleteButton != null) {
                                            id = R.id.questionImage_cardView;
                                            androidx.cardview.widget.CardView questionImageCardView = ViewBindings.findChildViewById(rootView, id);
                                            if (questionImageCardView != null) {
                                                id = R.id.questionImage_label;
                                                android.widget.TextView questionImageLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (questionImageLabel != null) {
                                                    id = R.id.questionImageView;
                                                    android.widget.ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
                                                    if (questionImageView != null) {
                                                        id = R.id.questionImportImage_label;
                                                        android.widget.TextView questionImportImageLabel = ViewBindings.findChildViewById(rootView, id);
                                                        if (questionImportImageLabel != null) {
                                                            id = R.id.questionSave_button;
                                                            android.widget.Button questionSaveButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (questionSaveButton != null) {
                                                                id = R.id.questionText_editText;
                                                                android.widget.EditText questionTextEditText = ViewBindings.findChildViewById(rootView, id);
                                                                if (questionTextEditText != null) {
                                                                    id = R.id.questionText_label;
                                                                    android.widget.TextView questionTextLabel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (questionTextLabel != null) {
                                                                        id = R.id.questionTime_button;
                                                                        android.widget.Button questionTimeButton = ViewBindings.findChildViewById(rootView, id);
                                                                        if (questionTimeButton != null) {
                                                                            id = R.id.questionTime_label;
                                                                            android.widget.TextView questionTimeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (questionTimeLabel != null) {
                                                                                // Each id used here must name a view inside this
                                                                                // layout; if no descendant carries it, the lookup
                                                                                // returns null and the method throws.
                                                                                id = R.id.question_type_button;
                                                                                android.widget.ImageButton questionTypeButton = ViewBindings.findChildViewById(rootView, id);
                                                                                if (questionTypeButton != null) {
                                                                                    id = R.id.questionType_label;
                                                                                    android.widget.TextView questionTypeLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (questionTypeLabel != null) {
                                                                                        // Reached only when all twenty lookups succeed, so
                                                                                        // every field is non-null as declared. The root cast
                                                                                        // happens last, after all searches.
                                                                                        return new FragmentEditQuestionBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, deleteImageButton, explanationEditText, explanationLabel, maxPointsTextView, propositionsListLabel, propositionsRecyclerView, questionBottomSheet, questionDarkBackLayout, questionDeleteButton, questionImageCardView, questionImageLabel, questionImageView, questionImportImageLabel, questionSaveButton, questionTextEditText, questionTextLabel, questionTimeButton, questionTimeLabel, questionTypeButton, questionTypeLabel);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if both questionSave_button and questionType_label are absent, the chain
        // stops at the save button and id holds its value. getResourceName then yields a name
        // ending in :id/questionSave_button for the message, and the type label is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
