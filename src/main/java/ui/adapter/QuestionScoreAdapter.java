/*
 * Lists one row for each question of a game, showing the question text and the points scored on it
 * as a fraction and a percentage. Tapping a row passes its question to a callback. Each row's
 * views are looked up one by one and the first missing one is reported. Rows are bound from
 * game.getSortedQuestions(), but the item count comes from game.questions, so the two must have
 * the same size. Answers are read from the score's map using the question id.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import fr.ralbevia.quizfactory.R;

import app.viewbinding.ScoreCellBinding;

import model2.Answer;
import model2.Game;
import model2.Question;
import model2.Score;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import fr.ralbevia.quizfactory.ui.score.QuestionSheetLauncher;

public final class QuestionScoreAdapter extends RecyclerView.Adapter<QuestionScoreAdapter.ScoreViewHolder> {

    public final Game game;
    public final Score score;
    public final Function1<? super Question, Unit> onScoreClick;

    /**
     * The sheet launcher is stored as the click callback and is called with the tapped question.
     */
    public QuestionScoreAdapter(Game aGame, Score aScore, QuestionSheetLauncher aOpenSheet) {
        game = aGame;
        score = aScore;
        onScoreClick = aOpenSheet;
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final var context = parent.getContext();
        final var itemView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_question_score, parent, false);
        // Each required view is looked up in turn; the first one missing is reported.
        int missingId = R.id.fraction_text;
        TextView fraction = (TextView) ViewBindings.findChildViewById(itemView, R.id.fraction_text);
        if (fraction != null) {
            missingId = R.id.percent_text;
            TextView percent = (TextView) ViewBindings.findChildViewById(itemView, R.id.percent_text);
            if (percent != null) {
                missingId = R.id.question_text;
                TextView questionView = (TextView) ViewBindings.findChildViewById(itemView, R.id.question_text);
                if (questionView != null) {
                    final var binding = new ScoreCellBinding((FrameLayout) itemView, fraction, percent, questionView);
                    return new ScoreViewHolder(binding);
                }
            }
        }
        // missingId always holds the id of the view that was not found. For example, if the
        // fraction and percent views exist but question_text does not, it names question_text.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        final var question = game.getSortedQuestions().get(position);
        // This local variable hides the score field. The lookup returns null when no answer is
        // stored for the question's id.
        final var score = this.score.answers.get(question.id);
        holder.bind(question, score);
    }

    @Override
    public int getItemCount() {
        return game.questions.size();
    }

    public final class ScoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ScoreCellBinding binding;
        public Question question;

        public ScoreViewHolder(ScoreCellBinding aBinding) {
            super(aBinding.root);
            binding = aBinding;
            aBinding.root.setOnClickListener(this);
        }

        public void bind(final Question aQuestion, final Answer answer) {
            question = aQuestion;
            // The question's weight is the maximum points, used as the denominator for both texts.
            final var questionPoints = aQuestion.weight();
            binding.questionText.setText(question.text);
            // When there is no answer, only the question text is set on this row.
            if (answer != null) {
                final var points = answer.totalPoints();
                // A weight of zero skips the percentage so that no division by zero happens.
                if (questionPoints != 0) {
                    // For example, 3 points out of a weight of 4 gives 300 / 4, which is shown as
                    // "75 %".
                    binding.percentText.setText((points * 100 / questionPoints) + " %");
                }
                binding.fractionText.setText(points + "/" + questionPoints);
            }
        }

        @Override
        public void onClick(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // The question is null until the first bind, so an early tap does nothing.
            if (question != null) {
                onScoreClick.invoke(question);
            }
        }
    }
}
