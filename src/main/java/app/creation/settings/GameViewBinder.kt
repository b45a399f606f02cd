/*
 * Binds one game update to the question editor by finding the question keyed by the fragment view
 * model's question id and copying its type icon, text, explanation, image, propositions, point
 * weight and time into the fragment's views. If the game, its questions or that question is null,
 * invoke does nothing. Each call builds a new propositions adapter and drag helper, replacing
 * those from the previous call.
 */
package app.creation.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.quiz.model.QuestionType
import com.bumptech.glide.Glide
import model2.Game
import ui.adapter.SwipeCallback

/**
 * Implements Function1 so an instance can be passed wherever a (Game?) -> Unit callback is
 * expected.
 */
class GameViewBinder(
    private val fragment: EditQuestionFragment
) :
    Function1<Game?, Unit> {

    override fun invoke(game: Game?) {
        game
            ?.questions
            ?.get(fragment.viewModel.question.id)
            ?.apply question@{
                Glide.with(fragment.requireContext()).load(this@question.type.icon).into(fragment.binding.questionTypeButton)
                fragment.binding.maxPointsTextView.visibility = View.GONE
                (fragment.binding.questionTextEditText as TextView).text = this@question.text
                (fragment.binding.explanationEditText as TextView).text = this@question.explanation
                if (this@question.imagePath != null) {
                    fragment.binding.deleteImageButton.visibility = View.VISIBLE
                    Glide.with(fragment.requireContext()).load(this@question.imagePath).into(fragment.binding.questionImageView)
                } else {
                    fragment.binding.deleteImageButton.visibility = View.GONE
                    // Clearing the view removes any image left from an earlier question or game
                    // update.
                    Glide.with(fragment.requireContext()).clear(fragment.binding.questionImageView)
                }
                fragment.propositionsAdapter = fragment.PropositionsAdapter(this@question)

                if(this@question.type == QuestionType.SORT) {
                    fragment.binding.propositionsRecyclerView.layoutManager = LinearLayoutManager(fragment.context)
                    fragment.binding.propositionsRecyclerView.layoutParams.apply {
                        // One 400-pixel row per proposition plus one extra, so three propositions
                        // give 1600.
                        height = 400 * (this@question.propositions.size + 1)
                    }
                        .also {
                            // Assigning the params back makes the view apply the new height.
                            fragment.binding.propositionsRecyclerView.layoutParams = it
                        }
                }
                else {
                    fragment.binding.propositionsRecyclerView.layoutManager = GridLayoutManager(fragment.context, 2)
                    fragment.binding.propositionsRecyclerView.layoutParams.apply {
                        // With two columns, (size + 2) / 2 rows of 400 pixels: three propositions
                        // give 2 rows (800), four give 3 rows (1200).
                        height = 400 * ((this@question.propositions.size + 2) / 2)
                    }
                        .also {
                            fragment.binding.propositionsRecyclerView.layoutParams = it
                        }
                }

                // One drag helper at a time: the one of the previous game update is detached.
                fragment.touchHelper?.attachToRecyclerView(null)
                // The callback wraps the adapter just created, so the helper must be rebuilt along
                // with it.
                fragment.touchHelper = ItemTouchHelper(SwipeCallback(fragment.propositionsAdapter))
                fragment.touchHelper!!.attachToRecyclerView(fragment.binding.propositionsRecyclerView)
                fragment.binding.propositionsRecyclerView.itemAnimator = DefaultItemAnimator()
                fragment.binding.propositionsRecyclerView.adapter = fragment.propositionsAdapter


                fragment.binding.maxPointsTextView.text = this@question.weight().toString()

                // An integer time of 125 shows as 2min 5s.
                val minutes =
                    (this@question.time / 60)
                val seconds = this@question.time % 60
                fragment.binding.questionTimeButton.text = minutes.toString() + "min " + seconds + "s"
            }
    }
}
