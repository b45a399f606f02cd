/*
 * Shows the editor for one proposition of a question. onCreateView inflates the layout and keeps
 * its binding. onViewCreated then copies the proposition's correct flag, text and points into the
 * form, focuses the text field, requests the soft keyboard and sets translated labels. It also
 * attaches confirm, delete and checkbox listeners, each of which receives this fragment.
 */
package app.creation.settings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import app.creation.ui.BaseFragment
import app.dispatch.ClickHandler
import app.i18n.translate
import app.quiz.model.QuestionType
import app.quiz.model.StringKey
import app.creation.binding.FragmentEditPropositionBinding
import fr.ralbevia.quizfactory.R
import ui.click.ClickDispatcher

/**
 * Fragment where the user is editing a proposition
 */
class EditPropositionFragment : BaseFragment() {

    /**
     * Set in onCreateView from the inflated root; onViewCreated dereferences it with !!, so it
     * must be non-null by then.
     */
    @JvmField var binding: FragmentEditPropositionBinding? = null

    /**
     * Must be assigned before onViewCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EditPropositionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_edit_proposition, container, false)
        binding = FragmentEditPropositionBinding.bind(root)
        return root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            propositionCorrectCheckBox.isChecked = viewModel.proposition.isCorrect
            propositionTextEditText.setText(viewModel.proposition.text)
            propositionPointsEditText.setText(viewModel.proposition.points.toString())
            propositionTextEditText.requestFocus()

            // If the input method service is unavailable, the safe cast yields null and
            // showSoftInput is skipped without error.
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(propositionTextEditText, InputMethodManager.SHOW_IMPLICIT)

            propositionTextLabel.text = StringKey.WRITE_PROPOSITION.translate()
            propositionPointsLabel.text = StringKey.POINTS_NUMBER.translate()
            correctLabel.text = StringKey.IS_CORRECT_ANSWER.translate()
            propositionCorrectCheckBox.text = StringKey.TRUE.translate()
            confirmPropositionButton.text = StringKey.CONFIRM.translate()

            // For SORT questions the correct-answer row is hidden; every other question type shows
            // it.
            if (viewModel.question.type == QuestionType.SORT) {
                isCorrectView.visibility = View.GONE
            } else {
                isCorrectView.visibility = View.VISIBLE
            }

            confirmPropositionButton.setOnClickListener(ClickDispatcher(this@EditPropositionFragment, 5))
            propositionDeleteButton.setOnClickListener(ClickHandler(this@EditPropositionFragment, 8))
            propositionCorrectCheckBox.setOnCheckedChangeListener(
                CorrectSwitchListener(
                    this@EditPropositionFragment
                )
            )
        }
    }
}
