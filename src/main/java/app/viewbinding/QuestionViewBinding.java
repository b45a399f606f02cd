/*
 * Binds a question_view layout, rooted in a CoordinatorLayout, to typed fields for the question
 * text, the proposition list, the cash answer row, the timer bar, the image with its fullscreen
 * overlay, the correction card and the navigation buttons. inflate only inflates and optionally
 * attaches, then defers to bind, which is also the entry point for a view inflated elsewhere. bind
 * checks twenty-six ids one after another inside a labeled block and builds the binding only when
 * every one is found, so no field of a returned binding is null. The first missing id ends the
 * search and is reported by name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.ralbevia.quizfactory.R;

/**
 * Binding of question_view, one question page with its propositions, cash field, timer, image
 * and correction. imageView6, scrollView2, summary and textView23 are required but not kept.
 */
public final class QuestionViewBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind stores the very view it was given, cast to
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Each public field holds the view whose id it is named after, with underscores dropped and
     * the next letter capitalised: answer_cash_edit_text gives answerCashEditText,
     * questionConfirm_button gives questionConfirmButton.
     */
    @NonNull
    public final EditText answerCashEditText;

    @NonNull
    public final LinearLayout cashAnswerLayout;

    /**
     * An ImageButton, unlike the Button type of questionConfirmButton, so the view under
     * cashConfirmButton must be an ImageButton or a subclass for bind to succeed.
     */
    @NonNull
    public final ImageButton cashConfirmButton;

    @NonNull
    public final TextView explanationLabel;

    @NonNull
    public final Button fullscreenButton;

    @NonNull
    public final ImageView fullscreenImageView;

    /**
     * The FrameLayout for fullscreen_layout; fullscreenButton and fullscreenImageView are separate
     * lookups, and bind needs all three.
     */
    @NonNull
    public final FrameLayout fullscreenLayout;

    /**
     * A CardView, while imageView is the ImageView under image_view; both ids must be present.
     */
    @NonNull
    public final CardView imageLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final ImageButton questionCloseButton;

    @NonNull
    public final Button questionConfirmButton;

    @NonNull
    public final CardView questionCorrectionView;

    @NonNull
    public final TextView questionPointsLabel;

    @NonNull
    public final RecyclerView questionPropositionRecyclerView;

    @NonNull
    public final TextView questionText;

    /**
     * A ProgressBar, so the view under questionTimer_progressBar must be a ProgressBar or a
     * subclass for the cast in bind to hold.
     */
    @NonNull
    public final ProgressBar questionTimerProgressBar;

    @NonNull
    public final Button resizeButton;

    @NonNull
    public final TextView responseText;

    @NonNull
    public final CardView sortAdvice;

    @NonNull
    public final CardView summaryCardView;

    @NonNull
    public final CardView waitAuthorView;

    /**
     * Takes every view already resolved and checks none of them, so the non-null guarantee rests
     * on bind or on a caller that builds the binding directly.
     */
    public QuestionViewBinding(@NonNull CoordinatorLayout rootView, @NonNull EditText answerCashEditText, @NonNull LinearLayout cashAnswerLayout, @NonNull ImageButton cashConfirmButton, @NonNull TextView explanationLabel, @NonNull Button fullscreenButton, @NonNull ImageView fullscreenImageView, @NonNull FrameLayout fullscreenLayout, @NonNull CardView imageLayout, @NonNull ImageView imageView, @NonNull Button nextButton, @NonNull ImageButton questionCloseButton, @NonNull Button questionConfirmButton, @NonNull CardView questionCorrectionView, @NonNull TextView questionPointsLabel, @NonNull RecyclerView questionPropositionRecyclerView, @NonNull TextView questionText, @NonNull ProgressBar questionTimerProgressBar, @NonNull Button resizeButton, @NonNull TextView responseText, @NonNull CardView sortAdvice, @NonNull CardView summaryCardView, @NonNull CardView waitAuthorView) {
        this.rootView = rootView;
        this.answerCashEditText = answerCashEditText;
        this.cashAnswerLayout = cashAnswerLayout;
        this.cashConfirmButton = cashConfirmButton;
        this.explanationLabel = explanationLabel;
        this.fullscreenButton = fullscreenButton;
        this.fullscreenImageView = fullscreenImageView;
        this.fullscreenLayout = fullscreenLayout;
        this.imageLayout = imageLayout;
        this.imageView = imageView;
        this.nextButton = nextButton;
        this.questionCloseButton = questionCloseButton;
        this.questionConfirmButton = questionConfirmButton;
        this.questionCorrectionView = questionCorrectionView;
        this.questionPointsLabel = questionPointsLabel;
        this.questionPropositionRecyclerView = questionPropositionRecyclerView;
        this.questionText = questionText;
        this.questionTimerProgressBar = questionTimerProgressBar;
        this.resizeButton = resizeButton;
        this.responseText = responseText;
        this.sortAdvice = sortAdvice;
        this.summaryCardView = summaryCardView;
        this.waitAuthorView = waitAuthorView;
    }

    /**
     * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists here; pass null and false to get a detached view.
     */
    @NonNull
    public static QuestionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps root as the question_view root instead of the
        // parent the inflater would return when attaching; parent still supplies layout params.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.question_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after any break it still holds the id whose
        // lookup failed, for the message built below.
        int id;
        // Each null result breaks out of missingId, skipping the return and falling to the throw;
        // only a full run of all lookups reaches the constructor.
        missingId: {
            id = R.id.answer_cash_edit_text;
            // The generic lookup is cast to the declared type, so a view with the right id but
            // another class, say a TextView where an EditText is expected, fails here with
            // ClassCastException instead of the missing-view message.
            EditText answerCashEditText = ViewBindings.findChildViewById(rootView, id);
            if (answerCashEditText == null) {
                break missingId;
            }

            id = R.id.cash_answer_layout;
            LinearLayout cashAnswerLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashAnswerLayout == null) {
                break missingId;
            }

            id = R.id.cashConfirmButton;
            ImageButton cashConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (cashConfirmButton == null) {
                break missingId;
            }

            id = R.id.explanationLabel;
            TextView explanationLabel = ViewBindings.findChildViewById(rootView, id);
            if (explanationLabel == null) {
                break missingId;
            }

            // Buttons and ImageButtons stay distinct types: fullscreen_button must be a Button,
            // question_close_button an ImageButton.
            id = R.id.fullscreen_button;
            Button fullscreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenButton == null) {
                break missingId;
            }

            id = R.id.fullscreen_imageView;
            ImageView fullscreenImageView = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenImageView == null) {
                break missingId;
            }

            id = R.id.fullscreen_layout;
            FrameLayout fullscreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenLayout == null) {
                break missingId;
            }

            id = R.id.image_layout;
            CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Checked only for presence: a layout without imageView6 stops here, before
            // next_button is tried.
            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.question_close_button;
            ImageButton questionCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (questionCloseButton == null) {
                break missingId;
            }

            // The androidx RecyclerView class, so a platform list widget under this id would not
            // pass the cast.
            id = R.id.question_proposition_recycler_view;
            RecyclerView questionPropositionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (questionPropositionRecyclerView == null) {
                break missingId;
            }

            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // Lookup order differs from the constructor's parameter order, and only the lookup
            // order decides which id is reported: with both question_text and
            // questionConfirm_button absent, the message names question_text.
            id = R.id.questionConfirm_button;
            Button questionConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (questionConfirmButton == null) {
                break missingId;
            }

            id = R.id.questionCorrection_view;
            CardView questionCorrectionView = ViewBindings.findChildViewById(rootView, id);
            if (questionCorrectionView == null) {
                break missingId;
            }

            id = R.id.questionPointsLabel;
            TextView questionPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (questionPointsLabel == null) {
                break missingId;
            }

            // The cast needs a ProgressBar or subclass here; a plain View under this id fails with
            // ClassCastException.
            id = R.id.questionTimer_progressBar;
            ProgressBar questionTimerProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (questionTimerProgressBar == null) {
                break missingId;
            }

            id = R.id.resize_button;
            Button resizeButton = ViewBindings.findChildViewById(rootView, id);
            if (resizeButton == null) {
                break missingId;
            }

            id = R.id.response_text;
            TextView responseText = ViewBindings.findChildViewById(rootView, id);
            if (responseText == null) {
                break missingId;
            }

            // Presence check for scrollView2: bind fails here when it is missing, though no field
            // receives it.
            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.sort_advice;
            CardView sortAdvice = ViewBindings.findChildViewById(rootView, id);
            if (sortAdvice == null) {
                break missingId;
            }

            // summary is a TextView distinct from summary_cardView below; both must exist.
            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.summary_cardView;
            CardView summaryCardView = ViewBindings.findChildViewById(rootView, id);
            if (summaryCardView == null) {
                break missingId;
            }

            // textView23 is a presence check like imageView6 and scrollView2.
            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            // The last lookup; reaching it means the other twenty-five were found.
            id = R.id.waitAuthor_view;
            CardView waitAuthorView = ViewBindings.findChildViewById(rootView, id);
            if (waitAuthorView == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a CoordinatorLayout, even though
            // every lookup succeeded.
            return new QuestionViewBinding((CoordinatorLayout) rootView, answerCashEditText, cashAnswerLayout, cashConfirmButton, explanationLabel, fullscreenButton, fullscreenImageView, fullscreenLayout, imageLayout, imageView, nextButton, questionCloseButton, questionConfirmButton, questionCorrectionView, questionPointsLabel, questionPropositionRecyclerView, questionText, questionTimerProgressBar, resizeButton, responseText, sortAdvice, summaryCardView, waitAuthorView);
        }
        // Turns the failing int id into its full resource name, e.g. <package>:id/next_button;
        // getResourceName itself throws Resources.NotFoundException for an id unknown to
        // rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
