/*
 * Screen for editing one question of a game. It builds its view binding by hand from the inflated
 * layout, sets translated labels, wires click and focus-lost listeners, and follows the view
 * model's live game through a ChangeObserver wrapping a GameViewBinder. Text and explanation edits
 * are written into the game's stored copy of the question, then saved by a coroutine in the view
 * model scope, both when a field loses focus and again on destroy. The nested PropositionsAdapter
 * lists the question's propositions followed by an "add" cell, reorders them by drag, rewrites
 * their positions in the stored question and saves when the drag ends.
 */
package app.creation.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import app.creation.ui.QuestionBottomSheetBinding;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.creation.binding.PropositionRowBinding;

import app.creation.binding.ItemAddCellBinding;
import app.creation.ui.BaseFragment;
import app.creation.ui.BottomSheet;
import app.i18n.FocusLostListener;
import app.i18n.Strings;
import app.play.QuestionFragment.PropositionAdapter.ChoiceViewHolder;
import app.quiz.model.QuestionType;
import app.quiz.model.StringKey;
import touch.ItemTouchAdapter;
import app.creation.binding.FragmentEditQuestionBinding;
import app.creation.binding.CellEditMovePropositionBinding;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import fr.ralbevia.quizfactory.R;
import kotlinx.coroutines.CoroutineStart;
import model2.Game;
import model2.Proposition;
import model2.Question;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The fragment reads viewModel without a null check in onViewCreated, so viewModel must be set
 * before the view is created.
 */
public final class EditQuestionFragment extends BaseFragment {
    /**
     * Assigned only in onCreateView; every listener, save method and adapter callback reads it, so
     * none of them may run before onCreateView has returned.
     */
    public FragmentEditQuestionBinding binding;
    /**
     * Supplies gameLive, the current game, and question, whose id is used to find the stored
     * question inside that game; edits go to the stored copy, not to this question object.
     */
    public EditQuestionViewModel viewModel;
    public PropositionsAdapter propositionsAdapter;
    public ItemTouchHelper touchHelper;
    /**
     * Built in onViewCreated over the bottom-sheet layout and the dark backdrop behind it.
     */
    public BottomSheet bottomSheet;
    /**
     * Registered in the constructor, because activity-result registration has to happen before the
     * fragment is created; crop results are delivered to QuestionImageCropCallback.
     */
    public final ActivityResultLauncher<CropImageContractOptions> pickImageLauncher;

    /**
     * Copies the explanation field into the stored question found by the view model question's id,
     * then saves the whole game. If the field's Editable or the live game is null, nothing is
     * written or saved. If the id is absent from game.questions, the save still runs on the
     * unchanged game.
     */
    public final void saveExplanation() {
        Editable editable = binding.explanationEditText.getText();
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                EditQuestionViewModel viewModel = this.viewModel;
                Game game = viewModel.gameLive.getValue();
                if (game != null) {
                    String questionId = viewModel.question.id;
                    // The lookup goes through the game's map so the new text lands in the object
                    // that is saved. viewModel.question itself is left untouched.
                    Question question = game.questions.get(questionId);
                    if (question != null) {
                        question.explanation = text;
                    }
                    // The coroutine belongs to the view model's scope rather than to the fragment,
                    // so a save started from onDestroy is not tied to the fragment's lifecycle.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new UpdateQuestionExplanationAction(viewModel, game).save(continuation));
                }
            }
        }
    }

    /**
     * Same flow as saveExplanation, for the question text: write the field into the stored
     * question, then save the game through UpdateQuestionTextAction. A null Editable or game skips
     * both steps.
     */
    public final void saveQuestionText() {
        Editable editable = binding.questionTextEditText.getText();
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                EditQuestionViewModel viewModel = this.viewModel;
                Game game = viewModel.gameLive.getValue();
                if (game != null) {
                    String questionId = viewModel.question.id;
                    Question question = game.questions.get(questionId);
                    if (question != null) {
                        question.text = text;
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new UpdateQuestionTextAction(viewModel, game).save(continuation));
                }
            }
        }
    }

    /**
     * Inflates the layout and looks up each required child by id in a fixed order, each lookup
     * nested inside the success of the one before. When a lookup returns null, control drops out
     * of the nesting to the exception below. Only when all views are present is the binding built
     * and the root returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment host attaches the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_edit_question, container, false);
        // missingId is advanced just before each lookup, so when one fails it names exactly that
        // view. For example, if explanationLabel is absent, missingId equals R.id.explanationLabel
        // when the nesting is left.
        int missingId = R.id.delete_image_button;
        ImageButton deleteImageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.delete_image_button);
        if (deleteImageButton != null) {
            missingId = R.id.explanation_editText;
            EditText explanationEditText = (EditText) ViewBindings.findChildViewById(view, R.id.explanation_editText);
            if (explanationEditText != null) {
                missingId = R.id.explanationLabel;
                TextView explanationLabel = (TextView) ViewBindings.findChildViewById(view, R.id.explanationLabel);
                if (explanationLabel != null) {
                    missingId = R.id.imageView10;
                    // imageView10 is only checked for presence; the binding does not keep it.
                    if (ViewBindings.findChildViewById(view, R.id.imageView10) != null) {
                        missingId = R.id.max_points_text_view;
                        TextView maxPointsTextView = (TextView) ViewBindings.findChildViewById(view, R.id.max_points_text_view);
                        if (maxPointsTextView != null) {
                            missingId = R.id.propositionsList_label;
                            TextView propositionsListLabel = (TextView) ViewBindings.findChildViewById(view, R.id.propositionsList_label);
                            if (propositionsListLabel != null) {
                                missingId = R.id.propositions_recycler_view;
                                RecyclerView propositionsRecyclerView =
                                        (RecyclerView) ViewBindings.findChildViewById(view, R.id.propositions_recycler_view);
                                if (propositionsRecyclerView != null) {
                                    missingId = R.id.question_bottom_sheet;
                                    View bottomSheetView = ViewBindings.findChildViewById(view, R.id.question_bottom_sheet);
                                    if (bottomSheetView != null) {
                                        // The bottom-sheet child must be a ConstraintLayout, or
                                        // this cast throws ClassCastException instead of the
                                        // missing-view exception.
                                        ConstraintLayout sheetLayout = (ConstraintLayout) bottomSheetView;
                                        // The same layout is passed twice; onViewCreated later
                                        // reads it back as sheetLayout to build the BottomSheet.
                                        QuestionBottomSheetBinding questionBottomSheet =
                                                new QuestionBottomSheetBinding(sheetLayout, sheetLayout);
                                        missingId = R.id.question_dark_back_layout;
                                        FrameLayout questionDarkBackLayout =
                                                (FrameLayout) ViewBindings.findChildViewById(view, R.id.question_dark_back_layout);
                                        if (questionDarkBackLayout != null) {
                                            missingId = R.id.questionDelete_button;
                                            ImageButton questionDeleteButton =
                                                    (ImageButton) ViewBindings.findChildViewById(view, R.id.questionDelete_button);
                                            if (questionDeleteButton != null) {
                                                missingId = R.id.questionImage_cardView;
                                                CardView questionImageCardView =
                                                        (CardView) ViewBindings.findChildViewById(view, R.id.questionImage_cardView);
                                                if (questionImageCardView != null) {
                                                    missingId = R.id.questionImage_label;
                                                    TextView questionImageLabel =
                                                            (TextView) ViewBindings.findChildViewById(view, R.id.questionImage_label);
                                                    if (questionImageLabel != null) {
                                                        missingId = R.id.questionImageView;
                                                        ImageView questionImageView =
                                                                (ImageView) ViewBindings.findChildViewById(view, R.id.questionImageView);
                                                        if (questionImageView != null) {
                                                            missingId = R.id.questionImportImage_label;
                                                            TextView questionImportImageLabel =
                                                                    (TextView) ViewBindings.findChildViewById(view, R.id.questionImportImage_label);
                                                            if (questionImportImageLabel != null) {
                                                                missingId = R.id.questionSave_button;
                                                                Button questionSaveButton =
                                                                        (Button) ViewBindings.findChildViewById(view, R.id.questionSave_button);
                                                                if (questionSaveButton != null) {
                                                                    missingId = R.id.questionText_editText;
                                                                    EditText questionTextEditText =
                                                                            (EditText) ViewBindings.findChildViewById(view, R.id.questionText_editText);
                                                                    if (questionTextEditText != null) {
                                                                        missingId = R.id.questionText_label;
                                                                        TextView questionTextLabel =
                                                                                (TextView) ViewBindings.findChildViewById(view, R.id.questionText_label);
                                                                        if (questionTextLabel != null) {
                                                                            missingId = R.id.questionTime_button;
                                                                            Button questionTimeButton =
                                                                                    (Button) ViewBindings.findChildViewById(view, R.id.questionTime_button);
                                                                            if (questionTimeButton != null) {
                                                                                missingId = R.id.questionTime_label;
                                                                                TextView questionTimeLabel =
                                                                                        (TextView) ViewBindings.findChildViewById(view, R.id.questionTime_label);
                                                                                if (questionTimeLabel != null) {
                                                                                    missingId = R.id.question_type_button;
                                                                                    ImageButton questionTypeButton =
                                                                                            (ImageButton) ViewBindings.findChildViewById(view, R.id.question_type_button);
                                                                                    if (questionTypeButton != null) {
                                                                                        missingId = R.id.questionType_label;
                                                                                        TextView questionTypeLabel =
                                                                                                (TextView) ViewBindings.findChildViewById(view, R.id.questionType_label);
                                                                                        if (questionTypeLabel != null) {
                                                                                            missingId = R.id.scrollView3;
                                                                                            // scrollView3, like imageView10, is required to
                                                                                            // exist but is not stored in the binding.
                                                                                            if (ViewBindings.findChildViewById(view, R.id.scrollView3) != null) {
                                                                                                // The inflated root must be a CoordinatorLayout for
                                                                                                // this cast to succeed.
                                                                                                CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                                this.binding = new FragmentEditQuestionBinding(root,
                                                                                                        deleteImageButton, explanationEditText,
                                                                                                        explanationLabel, maxPointsTextView,
                                                                                                        propositionsListLabel, propositionsRecyclerView,
                                                                                                        questionBottomSheet, questionDarkBackLayout,
                                                                                                        questionDeleteButton, questionImageCardView,
                                                                                                        questionImageLabel, questionImageView,
                                                                                                        questionImportImageLabel, questionSaveButton,
                                                                                                        questionTextEditText, questionTextLabel,
                                                                                                        questionTimeButton, questionTimeLabel,
                                                                                                        questionTypeButton, questionTypeLabel);
                                                                                                // This is the only normal return; every other path
                                                                                                // reaches the throw below.
                                                                                                return root;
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
            }
        }

        // getResourceName returns the full resource name of the missing id, so the message
        // identifies the absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
    }

    /**
     * Runs after onCreateView, so binding is set. Sets the translated label texts first, then
     * listeners, the bottom sheet, the game observer and the view model callbacks.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.questionTypeLabel.setText(Strings.translate(StringKey.QUESTION_TYPE));
        binding.questionTextLabel.setText(Strings.translate(StringKey.THE_QUESTION));
        binding.questionTimeLabel.setText(Strings.translate(StringKey.ALLOTTED_TIME));
        binding.explanationLabel.setText(Strings.translate(StringKey.EXPLANATIONS));
        binding.propositionsListLabel.setText(Strings.translate(StringKey.PROPOSITIONS_LIST));
        binding.questionImageLabel.setText(Strings.translate(StringKey.IMAGE));
        binding.questionImportImageLabel.setText(Strings.translate(StringKey.CHOOSE_IMAGE));
        // Save, delete, image card, delete-image and type buttons each get one of three listener
        // classes bound to this fragment. Each class is used for two views, created with a
        // different integer argument.
        binding.questionSaveButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.questionDeleteButton.setOnClickListener(new EntryClickListener(this, 0));
        binding.questionImageCardView.setOnClickListener(new MenuClickListener(this, 0));
        binding.deleteImageButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.questionTypeButton.setOnClickListener(new EntryClickListener(this, 1));
        View questionTextEditText = binding.questionTextEditText;
        // Losing focus on the question field triggers QuestionTextFocusLostAction, so text is
        // saved while editing, not only in onDestroy.
        questionTextEditText.setOnFocusChangeListener(new FocusLostListener(new QuestionTextFocusLostAction(this)));
        View explanationEditText = binding.explanationEditText;
        explanationEditText.setOnFocusChangeListener(new FocusLostListener(new ExplanationFocusLostAction(this)));
        // The time button reuses MenuClickListener with argument 1; the image card uses it with 0.
        binding.questionTimeButton.setOnClickListener(new MenuClickListener(this, 1));
        ConstraintLayout sheetLayout = binding.questionBottomSheet.sheetLayout;
        FrameLayout darkBackLayout = binding.questionDarkBackLayout;
        // The sheet and its dark backdrop come from the binding, so this must run after
        // onCreateView.
        this.bottomSheet = new BottomSheet(sheetLayout, darkBackLayout, true);
        EditQuestionViewModel viewModel = this.viewModel;
        // Observing with the view lifecycle owner, rather than the fragment, makes LiveData drop
        // the observer when the view is destroyed. GameViewBinder then never runs against views of
        // a destroyed layout.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        GameViewBinder gameChangedAction = new GameViewBinder(this);
        ChangeObserver observer = new ChangeObserver(gameChangedAction);
        viewModel.gameLive.observe(lifecycleOwner, observer);
        // Both callbacks hold this fragment, so the view model can show the proposition sheet and
        // dismiss it by acting on this fragment's views.
        this.viewModel.onPropositionOpened = new ShowPropositionSheetAction(this);
        this.viewModel.onDismiss = new DismissSheetAndKeyboardAction(this);
    }

    /**
     * The launcher is registered at construction time, the point where registerForActivityResult
     * is allowed for a fragment.
     */
    public EditQuestionFragment() {
        pickImageLauncher = registerForActivityResult(new CropImageContract(), new QuestionImageCropCallback(this));
    }

    /**
     * Saves text and explanation from the binding's fields after super.onDestroy. binding is not
     * cleared anywhere in this class, so the edit texts still hold the last typed values.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        saveQuestionText();
        saveExplanation();
    }

    /**
     * Shows the sorted propositions of the question given at construction, plus one trailing add
     * cell. Through ItemTouchAdapter it receives drag moves, rewrites proposition positions in the
     * stored question, and saves when the drag ends.
     */
    public final class PropositionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
        /**
         * The adapter's own question: rows, counts and view types come from it. Position updates
         * are written to the stored question looked up in the live game instead.
         */
        public final Question question;

        /**
         * Moves the item by adjacent swaps in question.sortedPropositions(). For fromPosition 1
         * and toPosition 3, the swaps are (1,2) then (2,3). For 3 to 1, lowest is 2: swap (3,2),
         * then (2,1), then stop because index equals lowest. When the two positions are equal,
         * neither loop swaps anything.
         */
        @Override
        public final void onItemMove(int fromPosition, int toPosition) {
            Question question = this.question;
            if (fromPosition < toPosition) {
                int next;
                for (int index = fromPosition; index < toPosition; index = next) {
                    List<Proposition> list = question.sortedPropositions();
                    next = index + 1;
                    Collections.swap(list, index, next);
                }
            } else {
                int lowest = toPosition + 1;
                if (lowest <= fromPosition) {
                    int index = fromPosition;
                    while (true) {
                        List<Proposition> list = question.sortedPropositions();
                        int previous = index - 1;
                        Collections.swap(list, index, previous);
                        if (index == lowest) {
                            break;
                        }
                        index = previous;
                    }
                }
            }
            // After the move notification, both end rows are rebound so their shown contents, such
            // as the position number, are refreshed.
            notifyItemMoved(fromPosition, toPosition);
            notifyItemChanged(toPosition);
            notifyItemChanged(fromPosition);

            // Persist the new order as positions on the stored question's propositions.
            EditQuestionViewModel viewModel = EditQuestionFragment.this.viewModel;
            // With no live game, the stored positions are not updated.
            Game game = viewModel.gameLive.getValue();
            if (game != null) {
                String questionId = viewModel.question.id;
                Question storedQuestion = game.questions.get(questionId);
                if (storedQuestion != null) {
                    // A copy of the stored sorted list is reordered. For [A,B,C] moved from 0 to
                    // 2, the item at 0 is removed and reinserted at 2, giving [B,C,A].
                    ArrayList<Proposition> list = new ArrayList<>(storedQuestion.sortedPropositions());
                    Proposition moved = list.get(fromPosition);
                    list.remove(moved);
                    list.add(toPosition, moved);
                    // Positions are reassigned from 0 in list order, so [B,C,A] yields B=0, C=1,
                    // A=2. These writes stay in memory until onDragFinished saves the game.
                    int position = 0;
                    for (Proposition proposition : list) {
                        String propositionId = proposition.id;
                        Proposition storedProposition = storedQuestion.propositions.get(propositionId);
                        if (storedProposition != null) {
                            storedProposition.position = position;
                        }
                        // The counter advances even when an id is not found in the map, so each
                        // position equals the list index.
                        position++;
                    }
                }
            }
        }

        // The row after the last proposition is the "add" cell.
        @Override
        public final int getItemViewType(int position) {
            // Type 4 is the add cell, type 9 the movable row used for SORT questions, and type 5
            // the ordinary proposition row. For three propositions, positions 0 to 2 get 5 or 9
            // and position 3 gets 4. The check uses the propositions map size, while getItemCount
            // uses the sorted list size.
            return position == this.question.propositions.size() ? 4 : (this.question.type == QuestionType.SORT ? 9 : 5);
        }

        /**
         * Binds nothing for the add-cell position, since it is at or past the sorted list size.
         * Rows are filled only when the holder's class matches the question type; a holder of the
         * other class is left as it is.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Question question = this.question;
            if (position < question.sortedPropositions().size()) {
                Proposition proposition = question.sortedPropositions().get(position);
                QuestionType type = question.type;
                // Holders are recycled, so the check image visibility is set on every bind. It
                // starts as GONE and becomes VISIBLE only for a correct proposition.
                int visibility = View.GONE;
                SortPropositionViewHolder sortHolder = null;
                PropositionViewHolder propositionHolder = null;
                if (type == QuestionType.SORT) {
                    if (holder instanceof SortPropositionViewHolder) {
                        sortHolder = (SortPropositionViewHolder) holder;
                    }
                    if (sortHolder != null) {
                        sortHolder.proposition = proposition;
                        CellEditMovePropositionBinding sortBinding = sortHolder.binding;
                        // SORT rows hide the letter, show the drag handle and use the neutral cell
                        // color. Correctness is not shown for them.
                        sortBinding.letterLabel.setVisibility(View.GONE);
                        sortBinding.propositionLabel.setText(proposition.text);
                        sortBinding.pointsText.setText(Strings.withPlusSign(proposition.points));
                        ImageView moveImage = sortBinding.moveImage;
                        moveImage.setVisibility(View.VISIBLE);
                        sortBinding.propositionCardView
                                .setCardBackgroundColor(ContextCompat.getColor(getFragment().requireContext(), R.color.cell));
                        // The shown number is 1-based and comes from the proposition's stored
                        // position: position 0 shows "1".
                        sortBinding.positionText.setText(String.valueOf(proposition.position + 1));
                        sortBinding.positionView.setVisibility(View.VISIBLE);
                        moveImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (holder instanceof PropositionViewHolder) {
                        propositionHolder = (PropositionViewHolder) holder;
                    }
                    if (propositionHolder != null) {
                        propositionHolder.proposition = proposition;
                        PropositionRowBinding rowBinding = propositionHolder.binding;
                        rowBinding.propositionText.setText(proposition.text);
                        rowBinding.pointsText.setText(Strings.withPlusSign(proposition.points));
                        rowBinding.letterLabel.setVisibility(View.GONE);
                        ImageView checkImage;
                        if (proposition.isCorrect) {
                            checkImage = rowBinding.checkImage;
                            visibility = View.VISIBLE;
                        } else {
                            checkImage = rowBinding.checkImage;
                        }
                        checkImage.setVisibility(visibility);
                        Fragment fragment = getFragment();
                        CardView cardView = rowBinding.cardView;
                        Context context;
                        int colorId;
                        // Correct propositions get a green card and incorrect ones a red card,
                        // matching the check image shown above.
                        if (proposition.isCorrect) {
                            context = fragment.requireContext();
                            colorId = R.color.green;
                        } else {
                            context = fragment.requireContext();
                            colorId = R.color.red;
                        }
                        cardView.setCardBackgroundColor(ContextCompat.getColor(context, colorId));
                    }
                }
            }
        }

        /**
         * Chooses the layout from the type returned by getItemViewType: 5 gives a proposition row,
         * 9 a movable sort row, and any other value, in practice 4, the add cell.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            if (viewType == 5) {
                PropositionRowBinding rowBinding = PropositionRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new PropositionViewHolder(rowBinding);
            } else if (viewType == 9) {
                CellEditMovePropositionBinding sortBinding =
                        CellEditMovePropositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                holder = new SortPropositionViewHolder(sortBinding);
            } else {
                // The add cell's binding is built by hand, with the same missing-view exception as
                // onCreateView if its image is absent.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_cell, parent, false);
                ImageView addCellImage = (ImageView) ViewBindings.findChildViewById(view, R.id.add_cell);
                if (addCellImage == null) {
                    String resourceName = view.getResources().getResourceName(R.id.add_cell);
                    throw (new NullPointerException("Missing required view with ID: ".concat(resourceName)));
                }
                ItemAddCellBinding cellBinding = new ItemAddCellBinding((ConstraintLayout) view, addCellImage);
                holder = new AddCellViewHolder(cellBinding);
            }
            return holder;
        }

        /**
         * The question is fixed for the adapter's lifetime; rows follow this object, not later
         * versions of the game.
         */
        public PropositionsAdapter(Question question) {
            this.question = question;
        }

        /**
         * Drag selection and drop need no work here. The order onItemMove set is saved when the
         * drag ends.
         */
        @Override
        public final void onItemSelected(ChoiceViewHolder itemViewHolder) {
        }

        /**
         * Saving happens once per drag rather than on every onItemMove step.
         * confirmActionCoroutine runs in the view model scope with the game whose positions
         * onItemMove has already rewritten. With no live game, nothing is saved.
         */
        @Override
        public final void onDragFinished() {
            EditQuestionViewModel viewModel = EditQuestionFragment.this.viewModel;
            Game game = viewModel.gameLive.getValue();
            if (game != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ConfirmActionCoroutineKt.confirmActionCoroutine(viewModel, game, continuation));
            }
        }

        @Override
        public final void onItemDropped(ChoiceViewHolder itemViewHolder) {
        }

        /**
         * One extra row for the add cell, so a question with no propositions still shows the add
         * row (count 1).
         */
        @Override
        public final int getItemCount() {
            return this.question.sortedPropositions().size() + 1;
        }

        /**
         * The id is just the adapter position, so a row's id changes whenever it moves.
         */
        @Override
        public final long getItemId(int position) {
            return position;
        }

        /**
         * Gives the nested holders and binding code the enclosing fragment, for requireContext
         * when resolving colors.
         */
        private EditQuestionFragment getFragment() {
            return EditQuestionFragment.this;
        }

        /**
         * Clicking the add row builds a new proposition with defaults and passes it to
         * viewModel.openProposition. Nothing here inserts it into the question's map.
         */
        public final class AddCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @Override
            public final void onClick(View view) {
                EditQuestionViewModel viewModel = EditQuestionFragment.this.viewModel;
                Game game = viewModel.gameLive.getValue();
                if (game != null) {
                    String questionId = viewModel.question.id;
                    Map<String, Question> questions = game.questions;
                    Question question = questions.get(questionId);
                    if (question != null) {
                        // The defaults of the new proposition depend on the question type
                        // and on whether it is the first one.
                        int ordinal = question.type.ordinal();
                        // Defaults by type ordinal. For 0, the first proposition is correct with 1
                        // point and later ones are incorrect with 0. For 1, the first is correct
                        // with 1 and later ones incorrect with -1. For 2 and 3, every proposition
                        // is correct with 1. Any other ordinal gives incorrect with 0. For
                        // example, ordinal 1 with two propositions already present gives false and
                        // -1.
                        Map<String, Proposition> propositions = question.propositions;
                        boolean isCorrect;
                        int points;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    isCorrect = false;
                                    points = 0;
                                } else {
                                    isCorrect = true;
                                    points = 1;
                                }
                            } else if (!propositions.isEmpty()) {
                                isCorrect = false;
                                points = -1;
                            } else {
                                isCorrect = true;
                                points = 1;
                            }
                        } else if (!propositions.isEmpty()) {
                            isCorrect = false;
                            points = 0;
                        } else {
                            isCorrect = true;
                            points = 1;
                        }
                        // The new proposition gets a random 6-character id.
                        String propositionId = Strings.randomString(6, new String());
                        // This looks up the same question again by its own id, so size is the
                        // current proposition count. With three propositions, the new one gets
                        // position 3, placing it after the existing ones. A missing question or
                        // map gives 0.
                        Question currentQuestion = questions.get(question.id);
                        Map<String, Proposition> currentPropositions;
                        int size;
                        if (currentQuestion != null && (currentPropositions = currentQuestion.propositions) != null) {
                            size = currentPropositions.size();
                        } else {
                            size = 0;
                        }
                        // The proposition starts with empty text and only becomes part of the
                        // question through whatever openProposition does with it.
                        viewModel.openProposition(new Proposition(propositionId, "", isCorrect, points, size, null));
                    }
                }
            }

            /**
             * The whole row's root is the click target, so a tap anywhere on the add cell creates
             * a proposition.
             */
            public AddCellViewHolder(ItemAddCellBinding itemAddCellBinding) {
                super(itemAddCellBinding.getRoot());
                itemAddCellBinding.getRoot().setOnClickListener(this);
            }
        }

        /**
         * Row for SORT questions. proposition is null until the row is first bound, and a click
         * before that is ignored. Otherwise a click opens the bound proposition for editing.
         */
        public final class SortPropositionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public Proposition proposition;
            public final CellEditMovePropositionBinding binding;

            public SortPropositionViewHolder(CellEditMovePropositionBinding binding) {
                super(binding.root);
                this.binding = binding;
                binding.root.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                Proposition proposition = this.proposition;
                if (proposition != null) {
                    EditQuestionViewModel viewModel = EditQuestionFragment.this.viewModel;
                    viewModel.openProposition(proposition);
                }
            }
        }

        /**
         * Row for non-SORT questions. As with the sort row, onBindViewHolder sets proposition and
         * a click opens it through the view model; a click before binding does nothing.
         */
        public final class PropositionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public Proposition proposition;
            public final PropositionRowBinding binding;

            @Override
            public final void onClick(View v) {
                Proposition proposition = this.proposition;
                if (proposition != null) {
                    EditQuestionViewModel viewModel = EditQuestionFragment.this.viewModel;
                    viewModel.openProposition(proposition);
                }
            }

            /**
             * The row root is the click target, and this holder is its listener for the holder's
             * whole lifetime across rebinds.
             */
            public PropositionViewHolder(PropositionRowBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(this);
            }
        }
    }
}
