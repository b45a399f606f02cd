/*
 * Routes every click from a set of screens through one listener class. Each ClickDispatcher is
 * built with a screen object and an integer kind. onClick branches on kind, casts the target to
 * the screen type that branch expects, and then calls that screen's view model, binding or host
 * activity. Several branches start work in the view model's viewModelScope and return before that
 * work ends. Any kind other than 0 to 16 falls to the final branch, which expects a
 * BuyLicensesFragment.
 */
package ui.click

import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.core.view.get
import androidx.lifecycle.viewModelScope
import app.i18n.AppConstants
import app.i18n.translate
import app.i18n.hideKeyboard
import app.creation.settings.ConfirmPropositionJob
import app.creation.settings.CreatePublishFragment
import app.creation.settings.CreateSettingsFragment
import app.creation.settings.EditPropositionFragment
import app.creation.settings.TimePickerFragment
import drive.DriveQuestionFragment
import drive.DriveStartFragment
import fr.ralbevia.quizfactory.ui.creation.CreateGameActivity
import fr.ralbevia.quizfactory.ui.home.HomeActivity
import fr.ralbevia.quizfactory.ui.messenger.RoomFragment
import app.gamemenu.ReplayGameFragment
import app.ui.home.SaveFiltersCoroutine
import app.ui.home.FilterFragment
import app.ui.home.ImportGameFragment
import app.ui.home.PublicGamesFragment
import app.ui.home.searchGameForCode
import app.ui.home.ActionClickListener
import kotlinx.coroutines.launch
import app.login.ErrorFragment
import app.quiz.model.QuestionType
import app.quiz.model.StringKey
import app.play.PlayFragment
import app.play.PlayStartFragment
import app.play.QuestionFragment
import app.purchase.BuyLicensesFragment
import app.purchase.ShopFragment
import model2.Proposition

// Shared click listener: `kind` selects which screen action runs on `target`.
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Each branch casts target with `as`, so a target of the wrong type for its kind is only
     * caught here. It throws ClassCastException at click time, not when the dispatcher is
     * constructed.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 does no work of its own and passes the clicked view straight through to the
            // screen's own listener.
            0 -> (target as ActionClickListener).onClick(view)
            1 -> {
                val fragment = target as ErrorFragment
                // onComplete is nullable, so with no callback set this click does nothing.
                fragment.viewModel.onComplete?.invoke()
            }
            2 -> {
                val activity = target as CreateGameActivity
                activity.viewModel
                activity.finish()
            }
            3 -> {
                val fragment = target as CreatePublishFragment
                // The fragment itself is passed below as the time-set listener, and pickerMode is
                // set before the dialog is shown, so the value is in place when the callback runs.
                fragment.pickerMode = 1
                // The dialog opens at the fragment's startHour and startMinute, and the final true
                // selects 24-hour mode.
                val picker = TimePickerDialog(
                    fragment.requireContext(),
                    fragment,
                    fragment.startHour,
                    fragment.startMinute,
                    true,
                )
                picker.show()
            }
            4 -> {
                val fragment = target as CreateSettingsFragment
                val viewModel = fragment.viewModel
                viewModel.onAddAuthor()
            }
            5 -> {
                val fragment = target as EditPropositionFragment
                // An empty points field stops the whole branch, so nothing is saved and the
                // keyboard stays open.
                if (fragment.binding!!.propositionPointsEditText.text.toString().isNotEmpty()) {
                    val markedCorrect: Boolean = fragment.binding!!.propositionCorrectCheckBox.isChecked
                    val viewModel = fragment.viewModel
                    val text = fragment.binding!!.propositionTextEditText.text.toString()
                    val points = fragment.binding!!.propositionPointsEditText.text.toString().toInt()
                    // With no game loaded, the typed values are not applied and no job starts, but
                    // the keyboard is still hidden below.
                    val game = viewModel.gameData.value
                    if (game != null) {
                        val proposition = viewModel.proposition
                        // The view model's own proposition object is changed in place, and then
                        // written back into the game's question.
                        proposition.text = text
                        proposition.points = points
                        proposition.isCorrect = markedCorrect
                        // If the question's id is not among the game's questions, list is null and
                        // the write is skipped, but ConfirmPropositionJob is still launched with
                        // the game.
                        val list = game.questions[viewModel.question.id]?.propositions
                        list?.set(proposition.id, proposition)
                        // The job runs in the view model's scope after onClick has returned, so
                        // the fragment sees no result here.
                        viewModel.viewModelScope.launch {
                            ConfirmPropositionJob(viewModel, game).run()
                        }
                    }
                    print(markedCorrect)
                    hideKeyboard(fragment)
                }
            }
            6 -> {
                val fragment = target as TimePickerFragment
                val viewModel = fragment.viewModel
                // The picker's parts are stored as total seconds before confirming, for example 2
                // minutes 30 seconds gives 2 * 60 + 30 = 150.
                viewModel.onValueChanged(viewModel.minutes * 60 + viewModel.seconds)
                viewModel.onConfirm()
            }
            7 -> {
                val fragment = target as DriveQuestionFragment
                val viewModel = fragment.viewModel
                // The current question is handed back so the view model advances from it.
                viewModel.onNextQuestion(viewModel.question)
            }
            8 -> {
                val fragment = target as DriveStartFragment
                val viewModel = fragment.viewModel
                viewModel.onStart()
            }
            9 -> {
                val fragment = target as ReplayGameFragment
                fragment.viewModel
                throw NullPointerException()
            }
            10 -> {
                val fragment = target as FilterFragment
                val viewModel = fragment.viewModel
                val selectedThemes = fragment.selectedThemes
                val selectedLanguages = fragment.selectedLanguages
                viewModel.viewModelScope.launch {
                    SaveFiltersCoroutine(
                        viewModel,
                        selectedThemes,
                        selectedLanguages,
                    ).invoke()
                }
                // launch returns at once, so onSaved can run before SaveFiltersCoroutine
                // finishes.
                fragment.viewModel.onSaved()
            }
            11 -> {
                val fragment = target as ImportGameFragment
                // Only an empty field is skipped; text made only of spaces is not trimmed and
                // still starts a search.
                val text = fragment.binding.codeEditText.text.toString()
                if (text.isNotEmpty()) {
                    val viewModel = fragment.viewModel
                    viewModel.viewModelScope.launch {
                        searchGameForCode(viewModel, text)
                    }
                }
            }
            12 -> {
                val fragment = target as PublicGamesFragment
                val emptyView = fragment.binding.messageLabel
                emptyView.text = ""
                // The list is scrolled back to the top before the host activity reloads. The host
                // must be a HomeActivity, or the cast on the next line throws.
                fragment.binding.gamesRecyclerView.scrollToPosition(0)
                (fragment.activity as HomeActivity).refresh()
            }
            13 -> {
                val fragment = target as RoomFragment
            }
            14 -> {
                val fragment = target as PlayStartFragment
                // The keyboard is hidden before the check, so it closes whether the password
                // matches or not.
                hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                // This is an exact, case-sensitive string comparison, and gameLiveData must hold a
                // game or `!!` throws. On a match, the start button is shown and the password
                // field hidden. On a mismatch, the field stays and the translated error appears.
                if ((viewModel.gameLiveData.value!!).password == fragment.binding.passwordText.text.toString()) {
                    fragment.binding.startButton.visibility = View.VISIBLE
                    fragment.binding.passwordLayout.visibility = View.GONE
                } else {
                    fragment.binding.errorText.text = StringKey.ERROR_WRONG_PASSWORD.translate()
                    fragment.binding.errorText.visibility = View.VISIBLE
                }
            }
            15 -> {
                val fragment = target as PlayFragment
                val index = fragment.viewModel.pageIndexLiveData.value
                if (index != null) {
                    // Only the page at pageIndex is read aloud, and only when that index is below
                    // the page count. A page that is not a QuestionFragment speaks
                    // nothing.
                    if (index < fragment.viewModel.fragments.size) {
                        val child = fragment.viewModel.fragments[index]
                        val questionFragment = child as? QuestionFragment
                        if (questionFragment != null) {
                            val text = questionFragment.viewModel.question.text
                            val prunedText = if (text != null) {
                                // For question text "Capital?" with shuffled answers A and B, the
                                // spoken text is "Capital?\nA\nB". An answer with null text adds
                                // an empty line.
                                val spoken = text + "\n"
                                // Only cash questions can be read out without the shuffled answers
                                if (questionFragment.viewModel.question.type != QuestionType.CASH) {
                                    // Answers are read in their shuffled order, the same order
                                    // held in shuffledPropositions.
                                    spoken + questionFragment.viewModel.shuffledPropositions.joinToString("\n") { (it as Proposition).text ?: "" }
                                } else {
                                    spoken
                                }
                            } else {
                                ""
                            }
                            // QUEUE_FLUSH drops any speech still queued, so repeated clicks
                            // restart the reading. If textToSpeech is null, nothing is spoken.
                            fragment.textToSpeech?.speak(prunedText, TextToSpeech.QUEUE_FLUSH, null, "")
                        }
                    }
                }
            }
            16 -> {
                val fragment = target as ShopFragment
                val url = AppConstants.PRIVACY_POLICY_URL
                // This opens the privacy policy in whichever app handles ACTION_VIEW for it.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            else -> {
                // Every kind not matched above ends here, so an unknown kind fails with a
                // ClassCastException unless the target really is a BuyLicensesFragment.
                val fragment = target as BuyLicensesFragment
                val viewModel = fragment.viewModel
                viewModel.onFinished()
            }
        }
    }
}
