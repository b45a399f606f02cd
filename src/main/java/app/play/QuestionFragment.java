/*
 * Shows one quiz question during play, collects the player's answer and then turns the same screen
 * into the correction once that answer has an end date. onCreateView builds the view binding by
 * hand, and onViewCreated picks the input controls for the question type. onViewCreated also
 * observes the ViewModel's scoreLive through StateObserver, which either starts the running
 * question or hands the answer to showQuestion. The inner PropositionAdapter draws choices as
 * tappable cards or sort items as draggable rows, and it holds the selection and the lock flag
 * that showQuestion sets. updateAnswers turns the current input into an answer on the ViewModel,
 * using its own rule for each question type.
 */
package app.play;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.creation.ui.BaseFragment;
import app.i18n.Strings;
import app.quiz.model.GameStatus;
import app.quiz.model.QuestionType;
import app.viewbinding.QuestionViewBinding;
import app.creation.binding.CellEditMovePropositionBinding;
import app.viewbinding.PlayPropositionBinding;
import com.bumptech.glide.Glide;
import fr.ralbevia.quizfactory.R;
import fr.ralbevia.quizfactory.ui.play.NonScrollingLinearLayoutManager;
import fr.ralbevia.quizfactory.ui.play.NonScrollingGridLayoutManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.ranges.CharRange;
import listeners.DelegatingClickListener;
import model2.Answer;
import model2.CashAnswer;
import model2.Proposition;
import model2.Question;
import model2.Score;
import touch.ItemTouchAdapter;
import ui.adapter.SwipeCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The fields below are shared with StateObserver, which creates the music player, the sound timer
 * and the countdown that showQuestion later stops.
 */
public final class QuestionFragment extends BaseFragment {
    public QuestionViewBinding binding;
    public QuestionState viewModel;
    /**
     * Null means no countdown is running. StateObserver creates one only while this is null, and
     * showQuestion cancels it and sets it back to null.
     */
    public QuestionTimer countDownTimer;
    /**
     * Started together with the question music in StateObserver; showQuestion cancels it when the
     * correction appears.
     */
    public StopSoundTimer answerTimer;
    /**
     * StateObserver stops and releases any earlier player before it assigns a new one here, while
     * showQuestion only stops it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Replaced by every call to setupPropositions. Code that reads it before the first call throws
     * UninitializedPropertyAccessException naming mAdapter.
     */
    public PropositionAdapter adapter;
    /**
     * The 26 capitals A to Z, indexed by adapter position, so row 0 is labelled A and row 2 is
     * labelled C.
     */
    public final List<Character> letters = CollectionsKt.toList(new CharRange('A', 'Z'));

    /**
     * One adapter serves both layouts, choosing by question type rather than by view type. Its
     * propositions list is reordered in place by drags and read back by updateAnswers as the
     * player's order.
     */
    public final class PropositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {
        public final Question question;
        public final List<Proposition> propositions;
        /**
         * Toggled by taps in ChoiceViewHolder.onClick, so it never holds the same proposition
         * twice. showQuestion fills it from the recorded answer.
         */
        public final ArrayList<Proposition> selectedPropositions;
        /**
         * Each holder in this list gets bind() when showQuestion locks the answers.
         */
        public final ArrayList<ChoiceViewHolder> itemViewHolders;
        /**
         * Once true, onClick and onItemMove return at once. showQuestion sets it, and nothing in
         * this class clears it.
         */
        public boolean answersLocked;

        /**
         * Holder for a draggable sort row; onBindViewHolder fills its proposition and labels.
         */
        public final class SortViewHolder extends RecyclerView.ViewHolder {
            public final CellEditMovePropositionBinding binding;
            public Proposition proposition;

            public SortViewHolder(CellEditMovePropositionBinding v) {
                super(v.getRoot());
                this.binding = v;
            }
        }

        /**
         * The whole card root is the click target, so a tap anywhere on the cell toggles it.
         */
        public final class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final PlayPropositionBinding binding;
            public Proposition proposition;

            public ChoiceViewHolder(PlayPropositionBinding v) {
                super(v.getRoot());
                this.binding = v;
                v.getRoot().setOnClickListener(this);
            }

            /**
             * Both branches set the card colour and the text colour, so a recycled holder never
             * keeps the colours of its previous row. Selected means marker shown, orange card and
             * white text; otherwise the cell colour, black text and no marker.
             */
            public final void setSelectedState(boolean selected) {
                Context context;
                int backgroundRes;
                if (selected) {
                    ((CardView) this.binding.markerView).setVisibility(View.VISIBLE);
                    CardView cardView = (CardView) this.binding.cellCard;
                    context = outerFragment().requireContext();
                    backgroundRes = R.color.orange;
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundRes));
                    TextView textView = (TextView) this.binding.propositionText;
                    context = outerFragment().requireContext();
                    backgroundRes = R.color.white;
                    textView.setTextColor(ContextCompat.getColor(context, backgroundRes));
                } else {
                    CardView cardView = (CardView) this.binding.cellCard;
                    context = outerFragment().requireContext();
                    backgroundRes = R.color.cell;
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundRes));
                    TextView textView = (TextView) this.binding.propositionText;
                    context = outerFragment().requireContext();
                    backgroundRes = R.color.black;
                    textView.setTextColor(ContextCompat.getColor(context, backgroundRes));
                    ((CardView) this.binding.markerView).setVisibility(View.GONE);
                }
            }

            /**
             * Overwrites the card background set by setSelectedState, so after correction the
             * selection orange is replaced by green or red.
             */
            public final void setResultColor(boolean isOk) {
                Context context;
                int backgroundRes;
                if (isOk) {
                    CardView cardView = (CardView) this.binding.cellCard;
                    context = outerFragment().requireContext();
                    backgroundRes = R.color.green;
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundRes));
                } else {
                    CardView cardView = (CardView) this.binding.cellCard;
                    context = outerFragment().requireContext();
                    backgroundRes = R.color.red;
                    cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundRes));
                }
            }

            // Shows the points and the correction of this proposition
            public final void bind() {
                ((CardView) this.binding.pointsView).setVisibility(View.VISIBLE);
                // The points label uses Strings.withPlusSign on the proposition's points and stays
                // visible for every row, picked or not.
                TextView textView = (TextView) this.binding.pointsText;
                textView.setText(this.proposition != null ? Strings.withPlusSign(this.proposition.points) : null);
                Intrinsics.checkNotNull(this.proposition);
                // The tick image depends only on whether the proposition is correct, not on
                // whether the player chose it.
                if (this.proposition.isCorrect) {
                    ((ImageView) this.binding.correctImage).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView) this.binding.correctImage).setVisibility(View.GONE);
                }
                // The result colour is applied only when the score already holds an answer for
                // this question id. Because it follows isCorrect, every correct choice turns green
                // and every wrong one red, whatever the player picked.
                if (this.proposition != null) {
                    QuestionFragment questionFragment = outerFragment();
                    Score value = questionFragment.getViewModel().scoreLive.getValue();
                    Map<String, Answer> answers = value != null ? value.answers : null;
                    Answer answer = answers != null ? answers.get(PropositionAdapter.this.question.id) : null;
                    if (answer != null) {
                        if (this.proposition.isCorrect) {
                            setResultColor(true);
                        } else {
                            setResultColor(false);
                        }
                    }
                }
            }

            @Override
            public void onClick(View view) {
                // After showQuestion locks the adapter, taps change neither the selection nor the
                // colours.
                if (PropositionAdapter.this.answersLocked) {
                    return;
                }
                // Sort rows are reordered by dragging, so a tap on them does nothing.
                if (PropositionAdapter.this.question.type == QuestionType.SORT) {
                    return;
                }
                Proposition proposition = this.proposition;
                if (proposition != null) {
                    boolean isOk;
                    ArrayList<Proposition> selected = PropositionAdapter.this.selectedPropositions;
                    // isOk becomes the new selected state. Example: with selection [A], tapping B
                    // gives [A, B] and an orange card, and tapping B again gives [A] and the plain
                    // card.
                    if (CollectionsKt.contains(selected, proposition)) {
                        TypeIntrinsics.asMutableCollection(selected);
                        selected.remove(proposition);
                        isOk = false;
                    } else {
                        Intrinsics.checkNotNull(proposition);
                        selected.add(proposition);
                        isOk = true;
                    }
                    setSelectedState(isOk);
                    // SIMPLE questions submit on every tap, with null text and the current
                    // selection. SELECTION questions wait for the confirm button, which goes
                    // through updateAnswers.
                    if (PropositionAdapter.this.question.type == QuestionType.SIMPLE) {
                        QuestionFragment.this.getViewModel().submitAnswer(null, selected);
                    }
                }
            }
        }

        /**
         * The given list is stored as is, not copied, so the swaps in onItemMove reorder the
         * caller's list too.
         */
        public PropositionAdapter(Question question, ArrayList<Proposition> propositionsShuffled) {
            Intrinsics.checkNotNullParameter(question, "question");
            Intrinsics.checkNotNullParameter(propositionsShuffled, "propositionsShuffled");
            this.question = question;
            this.propositions = propositionsShuffled;
            this.selectedPropositions = new ArrayList<>();
            this.itemViewHolders = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return this.propositions.size();
        }

        @Override
        public long getItemId(int position) {
            // The id equals the position, so a row's id changes whenever it moves.
            return position;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The branch follows the ViewModel's question type, as onCreateViewHolder does, so
            // each holder is of the kind its branch expects; a holder of the other kind is left
            // unbound.
            if (QuestionFragment.this.getViewModel().question.type == QuestionType.SORT) {
                SortViewHolder sortHolder = holder instanceof SortViewHolder ? (SortViewHolder) holder : null;
                if (sortHolder != null) {
                    Proposition proposition = this.propositions.get(position);
                    // Rows past index 25 have no letter; letters.get throws
                    // IndexOutOfBoundsException for them.
                    char letter = QuestionFragment.this.letters.get(position);
                    Intrinsics.checkNotNullParameter(proposition, "proposition");
                    sortHolder.proposition = proposition;
                    // The points and position views are hidden first, and only a finished answer
                    // shows the position below.
                    sortHolder.binding.pointsText.setVisibility(View.GONE);
                    ((CardView) sortHolder.binding.positionView).setVisibility(View.GONE);
                    sortHolder.binding.propositionLabel.setText(proposition.text);
                    sortHolder.binding.letterLabel.setText(String.valueOf(letter));
                    Score value = outerFragment().getViewModel().scoreLive.getValue();
                    Map<String, Answer> answers = value != null ? value.answers : null;
                    Answer answer = answers != null ? answers.get(PropositionAdapter.this.question.id) : null;
                    // The correction layout appears only once the answer has an end date. Before
                    // that the row keeps its letter and drag handle.
                    if ((answer != null ? answer.endDate : null) != null) {
                        sortHolder.binding.letterLabel.setVisibility(View.GONE);
                        sortHolder.binding.moveImage.setVisibility(View.GONE);
                        ((CardView) sortHolder.binding.positionView).setVisibility(View.VISIBLE);
                        String pointsText = sortHolder.proposition != null ? Strings.withPlusSign(sortHolder.proposition.points) : null;
                        sortHolder.binding.pointsText.setText(pointsText);
                        sortHolder.binding.pointsText.setVisibility(View.GONE);
                        TextView textView = sortHolder.binding.positionText;
                        Intrinsics.checkNotNull(sortHolder.proposition);
                        // position is zero-based, so a proposition with position 2 is labelled 3.
                        textView.setText(String.valueOf(sortHolder.proposition.position + 1));
                        if (sortHolder.proposition == null) {
                            return;
                        }
                        QuestionFragment questionFragment = outerFragment();
                        Score storedScore = questionFragment.getViewModel().scoreLive.getValue();
                        Map<String, Answer> storedAnswers = storedScore != null ? storedScore.answers : null;
                        Answer storedAnswer = storedAnswers != null ? storedAnswers.get(PropositionAdapter.this.question.id) : null;
                        if (storedAnswer != null) {
                            // Compares the item now at index proposition.position with the item at
                            // the same index in sortedPropositions(). A match gets the correct
                            // background and a mismatch gets the incorrect one.
                            Object current = PropositionAdapter.this.propositions.get(sortHolder.proposition.position);
                            Question question = questionFragment.getViewModel().question;
                            if (Intrinsics.areEqual(current, question.sortedPropositions().get(sortHolder.proposition.position))) {
                                ((CardView) sortHolder.binding.propositionCardView).setBackgroundResource(R.drawable.cell_correct_background);
                            } else {
                                ((CardView) sortHolder.binding.propositionCardView).setBackgroundResource(R.drawable.cell_incorrect_background);
                            }
                        }
                    }
                }
            } else {
                ChoiceViewHolder choiceHolder = holder instanceof ChoiceViewHolder ? (ChoiceViewHolder) holder : null;
                if (choiceHolder != null) {
                    Proposition proposition = this.propositions.get(position);
                    char letter = QuestionFragment.this.letters.get(position);
                    Intrinsics.checkNotNullParameter(proposition, "proposition");
                    choiceHolder.proposition = proposition;
                    ((CardView) choiceHolder.binding.markerView).setVisibility(View.GONE);
                    ((CardView) choiceHolder.binding.cellCard).setCardBackgroundColor(ContextCompat.getColor(outerFragment().requireContext(), R.color.cell));
                    ((TextView) choiceHolder.binding.propositionText).setTextColor(ContextCompat.getColor(outerFragment().requireContext(), R.color.black));
                    ((CardView) choiceHolder.binding.pointsView).setVisibility(View.GONE);
                    ((ImageView) choiceHolder.binding.correctImage).setVisibility(View.GONE);
                    ((TextView) choiceHolder.binding.propositionText).setText(proposition.text);
                    ((TextView) choiceHolder.binding.letterText).setText(String.valueOf(letter));
                    ArrayList<Proposition> selected = PropositionAdapter.this.selectedPropositions;
                    // Selection is matched by id, not by object. Propositions restored from
                    // answer.propositions in showQuestion therefore still mark their rows, even
                    // when they are separate objects.
                    ArrayList<String> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    for (Proposition selectedProposition : selected) {
                        selectedIds.add(selectedProposition.id);
                    }
                    choiceHolder.setSelectedState(selectedIds.contains(proposition.id));
                    QuestionFragment questionFragment = outerFragment();
                    Score value = questionFragment.getViewModel().scoreLive.getValue();
                    Map<String, Answer> answers = value != null ? value.answers : null;
                    Answer answer = answers != null ? answers.get(PropositionAdapter.this.question.id) : null;
                    // Once the answer has an end date, every rebound row shows its points and
                    // correction through bind().
                    if ((answer != null ? answer.endDate : null) != null) {
                        choiceHolder.bind();
                    }
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Every type except SORT uses the tappable choice cell.
            if (QuestionFragment.this.getViewModel().question.type != QuestionType.SORT) {
                return new ChoiceViewHolder(PlayPropositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new SortViewHolder(CellEditMovePropositionBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
        }

        // Moves the dragged item one step at a time towards its new position
        @Override
        public void onItemMove(int from, int to) {
            // After showQuestion locks the answers, drags leave the order unchanged.
            if (this.answersLocked) {
                return;
            }
            List<Proposition> list = this.propositions;
            // Example for a drag down: from 0 to 2 on [A, B, C], swap(0,1) gives [B, A, C] and
            // swap(1,2) gives [B, C, A].
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else if (to + 1 <= from) {
                int i = from;
                while (true) {
                    Collections.swap(list, i, i - 1);
                    if (i == to + 1) {
                        break;
                    } else {
                        i--;
                    }
                }
            }
            // The list is already in its new order when the RecyclerView is told of the move.
            notifyItemMoved(from, to);
        }

        /**
         * onItemDropped, onItemSelected and onDragFinished do nothing beyond the non-null checks.
         */
        @Override
        public void onItemDropped(ChoiceViewHolder itemViewHolder) {
            Intrinsics.checkNotNullParameter(itemViewHolder, "itemViewHolder");
        }

        @Override
        public void onItemSelected(ChoiceViewHolder itemViewHolder) {
            Intrinsics.checkNotNullParameter(itemViewHolder, "itemViewHolder");
        }

        @Override
        public void onDragFinished() {
        }

        /**
         * Gives the nested holders access to the fragment's context and ViewModel.
         */
        private QuestionFragment outerFragment() {
            return QuestionFragment.this;
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Each required view is looked up in turn. id always holds the id of the last lookup, so
        // when one is missing the exception below names that view.
        View view = inflater.inflate(R.layout.question_view, container, false);
        // id is set before the first lookup, so a missing first view is named correctly too.
        int id = R.id.answer_cash_edit_text;
        EditText answerCashEditText = ViewBindings.findChildViewById(view, R.id.answer_cash_edit_text);
        if (answerCashEditText != null) {
            id = R.id.cash_answer_layout;
            LinearLayout cashAnswerLayout = ViewBindings.findChildViewById(view, R.id.cash_answer_layout);
            if (cashAnswerLayout != null) {
                id = R.id.cashConfirmButton;
                ImageButton cashConfirmButton = ViewBindings.findChildViewById(view, R.id.cashConfirmButton);
                if (cashConfirmButton != null) {
                    id = R.id.explanationLabel;
                    TextView explanationLabel = ViewBindings.findChildViewById(view, R.id.explanationLabel);
                    if (explanationLabel != null) {
                        id = R.id.fullscreen_button;
                        Button fullscreenButton = ViewBindings.findChildViewById(view, R.id.fullscreen_button);
                        if (fullscreenButton != null) {
                            id = R.id.fullscreen_imageView;
                            ImageView fullscreenImageView = ViewBindings.findChildViewById(view, R.id.fullscreen_imageView);
                            if (fullscreenImageView != null) {
                                id = R.id.fullscreen_layout;
                                FrameLayout fullscreenLayout = ViewBindings.findChildViewById(view, R.id.fullscreen_layout);
                                if (fullscreenLayout != null) {
                                    id = R.id.image_layout;
                                    CardView imageLayout = ViewBindings.findChildViewById(view, R.id.image_layout);
                                    if (imageLayout != null) {
                                        id = R.id.image_view;
                                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_view);
                                        if (imageView != null) {
                                            // imageView6 must exist but is not passed into the
                                            // binding. The same holds for scrollView2, summary and
                                            // textView23 below.
                                            id = R.id.imageView6;
                                            ImageView imageView6 = ViewBindings.findChildViewById(view, R.id.imageView6);
                                            if (imageView6 != null) {
                                                id = R.id.next_button;
                                                Button nextButton = ViewBindings.findChildViewById(view, R.id.next_button);
                                                if (nextButton != null) {
                                                    id = R.id.question_close_button;
                                                    ImageButton questionCloseButton = ViewBindings.findChildViewById(view, R.id.question_close_button);
                                                    if (questionCloseButton != null) {
                                                        id = R.id.questionConfirm_button;
                                                        Button questionConfirmButton = ViewBindings.findChildViewById(view, R.id.questionConfirm_button);
                                                        if (questionConfirmButton != null) {
                                                            id = R.id.questionCorrection_view;
                                                            CardView questionCorrectionView = ViewBindings.findChildViewById(view, R.id.questionCorrection_view);
                                                            if (questionCorrectionView != null) {
                                                                id = R.id.questionPointsLabel;
                                                                TextView questionPointsLabel = ViewBindings.findChildViewById(view, R.id.questionPointsLabel);
                                                                if (questionPointsLabel != null) {
                                                                    id = R.id.question_proposition_recycler_view;
                                                                    RecyclerView questionPropositionRecyclerView = ViewBindings.findChildViewById(view, R.id.question_proposition_recycler_view);
                                                                    if (questionPropositionRecyclerView != null) {
                                                                        id = R.id.question_text;
                                                                        TextView questionText = ViewBindings.findChildViewById(view, R.id.question_text);
                                                                        if (questionText != null) {
                                                                            id = R.id.questionTimer_progressBar;
                                                                            ProgressBar questionTimerProgressBar = ViewBindings.findChildViewById(view, R.id.questionTimer_progressBar);
                                                                            if (questionTimerProgressBar != null) {
                                                                                id = R.id.resize_button;
                                                                                Button resizeButton = ViewBindings.findChildViewById(view, R.id.resize_button);
                                                                                if (resizeButton != null) {
                                                                                    id = R.id.response_text;
                                                                                    TextView responseText = ViewBindings.findChildViewById(view, R.id.response_text);
                                                                                    if (responseText != null) {
                                                                                        // The layout root must be a CoordinatorLayout, or
                                                                                        // this cast throws ClassCastException.
                                                                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                                                                        id = R.id.scrollView2;
                                                                                        ScrollView scrollView2 = ViewBindings.findChildViewById(view, R.id.scrollView2);
                                                                                        if (scrollView2 != null) {
                                                                                            id = R.id.sort_advice;
                                                                                            CardView sortAdvice = ViewBindings.findChildViewById(view, R.id.sort_advice);
                                                                                            if (sortAdvice != null) {
                                                                                                id = R.id.summary;
                                                                                                TextView summaryView = ViewBindings.findChildViewById(view, R.id.summary);
                                                                                                if (summaryView != null) {
                                                                                                    id = R.id.summary_cardView;
                                                                                                    CardView summaryCardView = ViewBindings.findChildViewById(view, R.id.summary_cardView);
                                                                                                    if (summaryCardView != null) {
                                                                                                        id = R.id.textView23;
                                                                                                        TextView summarizingTitleView = ViewBindings.findChildViewById(view, R.id.textView23);
                                                                                                        if (summarizingTitleView != null) {
                                                                                                            id = R.id.waitAuthor_view;
                                                                                                            CardView waitAuthorView = ViewBindings.findChildViewById(view, R.id.waitAuthor_view);
                                                                                                            if (waitAuthorView != null) {
                                                                                                                // The binding is stored in the field before
                                                                                                                // returning, because onViewCreated and every later
                                                                                                                // method read the views through it.
                                                                                                                binding = new QuestionViewBinding(
                                                                                                                        root,
                                                                                                                        answerCashEditText,
                                                                                                                        cashAnswerLayout,
                                                                                                                        cashConfirmButton,
                                                                                                                        explanationLabel,
                                                                                                                        fullscreenButton,
                                                                                                                        fullscreenImageView,
                                                                                                                        fullscreenLayout,
                                                                                                                        imageLayout,
                                                                                                                        imageView,
                                                                                                                        nextButton,
                                                                                                                        questionCloseButton,
                                                                                                                        questionConfirmButton,
                                                                                                                        questionCorrectionView,
                                                                                                                        questionPointsLabel,
                                                                                                                        questionPropositionRecyclerView,
                                                                                                                        questionText,
                                                                                                                        questionTimerProgressBar,
                                                                                                                        resizeButton,
                                                                                                                        responseText,
                                                                                                                        sortAdvice,
                                                                                                                        summaryCardView,
                                                                                                                        waitAuthorView
                                                                                                                );

                                                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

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
                    }
                }
            }
        }
        // Only reached when one of the lookups above returns null. The message names the resource
        // of the last id tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Every optional panel starts hidden; the type switch and later calls show what each state
        // needs.
        binding.questionCorrectionView.setVisibility(View.GONE);
        binding.sortAdvice.setVisibility(View.GONE);
        binding.questionCloseButton.setVisibility(View.GONE);
        binding.waitAuthorView.setVisibility(View.GONE);
        binding.fullscreenImageView.setVisibility(View.GONE);
        binding.imageLayout.setVisibility(View.GONE);
        binding.sortAdvice.setVisibility(View.GONE);
        binding.questionConfirmButton.setVisibility(View.GONE);
        binding.summaryCardView.setVisibility(View.GONE);
        binding.responseText.setVisibility(View.GONE);
        binding.questionText.setText(getViewModel().question.text);

        // Observing with the view lifecycle owner stops the updates when the view is destroyed, so
        // StateObserver never touches a dead binding.
        getViewModel().scoreLive.observe(getViewLifecycleOwner(), new ObserverWrapper(new StateObserver(this)));

        // Example: a CASH question hides the proposition list and shows the text field. SORT shows
        // the fading advice card and the confirm button with the list.
        switch (getViewModel().question.type) {
            case SIMPLE:
                binding.questionConfirmButton.setVisibility(View.GONE);
                binding.cashAnswerLayout.setVisibility(View.GONE);
                binding.questionPropositionRecyclerView.setVisibility(View.VISIBLE);
                break;

            case SELECTION:
                binding.questionConfirmButton.setVisibility(View.VISIBLE);
                binding.cashAnswerLayout.setVisibility(View.GONE);
                binding.questionPropositionRecyclerView.setVisibility(View.VISIBLE);
                break;

            case CASH:
                binding.questionConfirmButton.setVisibility(View.GONE);
                binding.cashAnswerLayout.setVisibility(View.VISIBLE);
                binding.questionPropositionRecyclerView.setVisibility(View.GONE);
                break;

            case SORT:
                binding.sortAdvice.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in);
                binding.sortAdvice.startAnimation(animation);
                binding.questionConfirmButton.setVisibility(View.VISIBLE);
                binding.cashAnswerLayout.setVisibility(View.GONE);
                binding.questionPropositionRecyclerView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

        // The same image goes into the inline and the fullscreen view. imageLayout becomes visible
        // only if both load calls return without throwing, and a failure is printed while the
        // layout stays hidden.
        if (getViewModel().question.imagePath != null && getContext() != null) {
            try {
                Glide.with(view.getContext()).load(getViewModel().question.imagePath).into(binding.imageView);
                Glide.with(view.getContext()).load(getViewModel().question.imagePath).into(binding.fullscreenImageView);
                binding.imageLayout.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                System.out.print(e);
            }
            // The resize and fullscreen listeners are attached only when the question has an
            // image.
            binding.resizeButton.setOnClickListener(new VisibilityClickListener(this, 0));
            binding.fullscreenButton.setOnClickListener(new DismissClickListener(this, 0));
        }

        binding.questionConfirmButton.setOnClickListener(new DelegatingClickListener(this, 16));
        binding.cashConfirmButton.setOnClickListener(new VisibilityClickListener(this, 1));
        // Stays hidden until showQuestion decides whether a next step exists.
        binding.nextButton.setVisibility(View.GONE);

        // The whole view stays hidden until onResume, after the observer has had a chance to
        // prepare it.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        QuestionState viewModel = getViewModel();
        Score score = viewModel.scoreLive.getValue();
        if (score != null) {
            // Runs only when scoreLive already has a value. It is launched on viewModelScope, so
            // it belongs to the ViewModel rather than to the fragment's view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeScoreJob(viewModel, score, null));
        }

        View view = getView();
        if (view != null) {
            // Reveals the view that onViewCreated hid.
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while viewModel is unset. onViewCreated reads
     * it, so it must be assigned before the view is created.
     */
    public final QuestionState getViewModel() {
        QuestionState viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Computes the time left as the question's time in seconds times 1000 minus the milliseconds
     * elapsed between the start date and date. It then redraws the bar as thousandths of the full
     * time and tints it by how much remains.
     */
    public final void updateTimerProgress(Answer myAnswer, Date date) {
        long currentTime = date.getTime();
        Date startDate = myAnswer.startDate;
        // A missing start date is measured from now, which leaves close to the full time.
        if (startDate == null) {
            startDate = new Date();
        }
        long diff = currentTime - startDate.getTime();
        long millisUntilFinished = getViewModel().question.time * 1000 - diff;
        // When time has run out and the answer has no end date yet, the correction is shown. When
        // showQuestion calls this method, endDate is already set, so the two cannot call each
        // other in a loop.
        if (millisUntilFinished <= 0 && myAnswer.endDate == null) {
            showQuestion(myAnswer);
        }
        // A time of zero or less means the question is untimed; the bar is not touched, which also
        // avoids dividing by zero below.
        if (getViewModel().question.time > 0) {
            binding.questionTimerProgressBar.setMax(1000);
            // Example: time 20 and 5000 ms elapsed give 15000 ms left and progress 15000 / 20 =
            // 750 of 1000.
            binding.questionTimerProgressBar.setProgress((int) (millisUntilFinished / getViewModel().question.time));
            long secondsLeft = millisUntilFinished / 1000;
            if (getContext() != null) {
                int color;
                // The thresholds use integer division. With time 20, under 5 seconds left is red,
                // under 10 is colorAccent, and otherwise green, so 15 seconds left stays green.
                if (secondsLeft < getViewModel().question.time / 4) {
                    color = ContextCompat.getColor(requireContext(), R.color.red);
                } else if (secondsLeft < getViewModel().question.time / 2) {
                    color = ContextCompat.getColor(requireContext(), R.color.colorAccent);
                } else {
                    color = ContextCompat.getColor(requireContext(), R.color.green);
                }
                Drawable progressDrawable = binding.questionTimerProgressBar.getProgressDrawable();
                if (progressDrawable != null) {
                    progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }

    /**
     * Switches the screen to the correction for answer. StateObserver calls it when the answer has
     * an end date, and updateTimerProgress calls it when time runs out.
     */
    public final void showQuestion(Answer answer) {
        // The countdown is stopped first so it cannot fire again while the correction is being
        // built.
        QuestionTimer questionTimer = this.countDownTimer;
        if (questionTimer != null) {
            questionTimer.cancel();
            this.countDownTimer = null;
        }

        binding.cashConfirmButton.setVisibility(View.GONE);

        String explanation = getViewModel().question.explanation;
        // An explanation is shown only when it is non-empty.
        if (explanation != null && (explanation.length() > 0)) {
            binding.explanationLabel.setText(getViewModel().question.explanation);
            binding.explanationLabel.setVisibility(View.VISIBLE);
        } else {
            binding.explanationLabel.setVisibility(View.GONE);
        }

        // Derives a missing end date from the start and the time limit, for example a start at
        // 5000 ms with time 30 gives 35000 ms. When answer is the instance stored in scoreLive, as
        // StateObserver passes it, onBindViewHolder sees this date and draws the correction.
        if (answer.endDate == null && answer.startDate != null) {
            answer.endDate = new Date(answer.startDate.getTime() + getViewModel().question.time * 1000L);
        }

        binding.questionConfirmButton.setVisibility(View.GONE);

        ArrayList<Proposition> selection;

        // For SORT, the rows are rebuilt from the ids in answer.sort in the player's order. Ids no
        // longer present in question.propositions are skipped, so the list can be shorter.
        if (getViewModel().question.type == QuestionType.SORT) {
            selection = new ArrayList<>();
            for (String propositionId : answer.sort) {
                if (getViewModel().question.propositions.get(propositionId) != null) {
                    selection.add(getViewModel().question.propositions.get(propositionId));
                }
            }
        } else {
            // Other types reuse shuffledPropositions, so the rows keep the order the player saw.
            selection = getViewModel().shuffledPropositions;
        }

        // This must come before the selection is restored, because it replaces the adapter with a
        // new one whose selection is empty.
        setupPropositions(selection);

        // Shows earned points against the question's weight, for example 3/5.
        binding.questionPointsLabel.setText(answer.totalPoints() + "/" + getViewModel().question.weight());
        binding.questionPropositionRecyclerView.setEnabled(false);

        PropositionAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Restoring the recorded choices and rebinding every row lets each visible row show its
        // selection together with its correction.
        adapter.selectedPropositions.addAll(answer.propositions);
        adapter.notifyDataSetChanged();

        binding.cashConfirmButton.setVisibility(View.GONE);

        // Question sound stops once the answer is final.
        StopSoundTimer stopSoundTimer = this.answerTimer;
        if (stopSoundTimer != null) {
            stopSoundTimer.cancel();
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }

        Date endDate = answer.endDate;
        if (endDate != null) {
            // Passing the end date as the current time freezes the bar at the moment of answering.
            // With a derived end date the elapsed time equals the full time, so progress ends at
            // 0.
            updateTimerProgress(answer, endDate);
        }

        binding.questionPropositionRecyclerView.setVisibility(View.VISIBLE);
        binding.answerCashEditText.setEnabled(false);
        // The cash field is disabled and filled with the recorded text, or left empty when none
        // was given.
        TextView textView = binding.answerCashEditText instanceof TextView ? binding.answerCashEditText : null;
        if (textView != null) {
            String responseText = answer.cashText;
            if (responseText == null) {
                responseText = "";
            }
            textView.setText(responseText);
        }

        // In DRIVEN games the next button is left as it is. Otherwise it appears only when
        // onNext is set.
        if (getViewModel().game.status != GameStatus.DRIVEN) {
            if (getViewModel().onNext != null) {
                binding.nextButton.setVisibility(View.VISIBLE);
                binding.nextButton.setOnClickListener(new DismissClickListener(this, 1));
            } else {
                binding.nextButton.setVisibility(View.GONE);
            }
        }

        // Lock the answers and show the correction on every choice
        QuestionTimer runningTimer = this.countDownTimer;
        if (runningTimer != null) {
            runningTimer.cancel();
        }
        this.countDownTimer = null;
        // From here on, taps and drags on the propositions are ignored.
        adapter.answersLocked = true;
        // Holders listed in itemViewHolders are corrected right away; the other rows get the same
        // through the rebinding above.
        for (PropositionAdapter.ChoiceViewHolder holder : adapter.itemViewHolders) {
            holder.bind();
        }

        // The correction panel is the last step, shown once the rows are ready.
        binding.questionCorrectionView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new adapter on selection each time, so any earlier selection and lock are dropped
     * with the old adapter.
     */
    public final void setupPropositions(ArrayList<Proposition> selection) {
        adapter = new PropositionAdapter(getViewModel().question, selection);

        LinearLayoutManager manager;
        // SORT uses NonScrollingLinearLayoutManager; every other type uses
        // NonScrollingGridLayoutManager.
        if (getViewModel().question.type == QuestionType.SORT) {
            requireContext();
            manager = new NonScrollingLinearLayoutManager(requireContext());
        } else {
            requireContext();
            manager = new NonScrollingGridLayoutManager(requireContext());
        }
        binding.questionPropositionRecyclerView.setLayoutManager(manager);

        binding.questionPropositionRecyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.questionPropositionRecyclerView.setAdapter(adapter);

        // SwipeCallback receives the adapter as its ItemTouchAdapter, and the helper is attached
        // to the proposition list.
        SwipeCallback callback = new SwipeCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(binding.questionPropositionRecyclerView);
    }

    /**
     * Turns the current input into the player's answer on the ViewModel, using a different rule
     * for each question type.
     */
    public final void updateAnswers() {
        int i = 0;
        switch (getViewModel().question.type) {
            case SORT:
                QuestionState questionState = getViewModel();
                PropositionAdapter adapter = this.adapter;
                if (adapter != null) {
                    // The adapter's list holds the player's drag order, because onItemMove swaps
                    // it in place.
                    List<Proposition> propositionsSorted = adapter.propositions;
                    Intrinsics.checkNotNullParameter(propositionsSorted, "propositionsSorted");
                    Score score = questionState.scoreLive.getValue();
                    // Without a score, an answers map or an answer for this question, nothing is
                    // saved and the method returns.
                    if (score != null) {
                        Map<String, Answer> answerMap;
                        if ((answerMap = score.answers) != null) {
                            Question question = questionState.question;
                            Answer myAnswer = answerMap.get(question.id);
                            if (myAnswer != null) {
                                ArrayList<String> sortedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(propositionsSorted, 10));
                                for (Proposition proposition : propositionsSorted) {
                                    sortedIds.add(proposition.id);
                                }
                                // The full order is kept as ids, which showQuestion later uses to
                                // rebuild the rows.
                                myAnswer.sort = sortedIds;
                                // Keep only the propositions placed at their right position
                                ArrayList<Proposition> resultPropositions = new ArrayList<>();
                                // Example: with the correct order [A, B, C] and the player's order
                                // [A, C, B], only A is kept. The loop indexes both lists up to the
                                // size of the correct order.
                                int size = question.sortedPropositions().size();
                                while (i < size) {
                                    int index = i;
                                    if (Intrinsics.areEqual(question.sortedPropositions().get(index), propositionsSorted.get(index))) {
                                        resultPropositions.add(propositionsSorted.get(index));
                                    }
                                    i++;
                                }
                                myAnswer.propositions = resultPropositions;
                                // The updated answer is saved in a coroutine on viewModelScope,
                                // not on this thread.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(questionState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSortAnswerJob(myAnswer, questionState, question, null));
                            }
                        }
                    }
                    return;
                }
                // Reached only when the adapter was never created.
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            case CASH:
                QuestionState cashState = getViewModel();
                QuestionViewBinding fragmentBinding = binding;
                Intrinsics.checkNotNull(fragmentBinding);
                String responseText = fragmentBinding.answerCashEditText.getText().toString();
                Intrinsics.checkNotNullParameter(responseText, "text");
                ArrayList<Proposition> correctPropositions = new ArrayList<>();

                for (Map.Entry<String, Proposition> entry : cashState.question.propositions.entrySet()) {
                    Proposition proposition = entry.getValue();
                    // Each proposition is tested against its own text first and then against its
                    // accepted alternatives, stopping at the first match. Example: with text
                    // matching only one alternative of proposition P, P alone is counted correct.
                    boolean correct = QuestionState.isAnswerCorrect(responseText, proposition.text);

                    if (!correct) {
                        List<CashAnswer> cashAnswers = proposition.cashAccepted;
                        if (cashAnswers == null) {
                            cashAnswers = CollectionsKt.emptyList();
                        }

                        if (!cashAnswers.isEmpty()) {
                            for (int k = 0; !correct && k < cashAnswers.size(); k++) {
                                CashAnswer cashAnswer = cashAnswers.get(k);
                                correct = QuestionState.isAnswerCorrect(responseText, cashAnswer.text);
                            }
                        }
                    }
                    if (correct) {
                        correctPropositions.add(proposition);
                    }
                }
                // Submits the typed text with every matched proposition, or an empty list when
                // nothing matched.
                cashState.submitAnswer(responseText, correctPropositions);
                return;
            case SELECTION:
            // SELECTION and every other type, SIMPLE included, submit the tapped selection with
            // null text.
            default:
                QuestionState selectionState = getViewModel();
                PropositionAdapter selectionAdapter = this.adapter;
                if (selectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                selectionState.submitAnswer(null, selectionAdapter.selectedPropositions);
        }
    }
}
