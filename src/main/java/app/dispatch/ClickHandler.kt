/*
 * Turns a click on any of many screens into one action, chosen by the integer kind, with target
 * holding the object that action works on. onClick casts target to the type its branch expects, so
 * a kind paired with the wrong target throws ClassCastException. Most screen branches read the
 * fragment's viewModel, throw UninitializedPropertyAccessException when it is null, and then
 * invoke a callback stored on that view model. The others act on a widget directly or start an
 * activity. The handler keeps no state beyond its two constructor values, so one instance can be
 * reused for repeated clicks.
 */
package app.dispatch

import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.app.Dialog
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import fr.ralbevia.quizfactory.ui.drive.DriveActivity
import fr.ralbevia.quizfactory.ui.home.HomeActivity
import fr.ralbevia.quizfactory.ui.messenger.ChatFragment
import app.creation.settings.CreatePublishFragment
import app.creation.settings.EditPropositionFragment
import app.creation.settings.EditQuestionsFragment
import app.creation.settings.TimePickerFragment
import app.creation.ui.AuthorPopupModel
import app.creation.ui.AuthorPopupFragment
import app.login.ForgotPasswordFragment
import app.login.ResetPasswordFragment
import app.gamemenu.ReplayGameFragment
import app.creation.viewmodel.CancelAction
import app.ui.home.ImportGameFragment
import app.ui.home.ImportViewModel
import app.ui.home.PublicGamesFragment
import app.ui.home.PublishFragment
import app.ui.home.ShareGameFragment
import app.ui.home.TextSubmitAction
import app.messenger.chat.PlayerSearchFragment
import app.play.PlayStartFragment
import app.purchase.ShopFragment
import app.purchase.BuyLicensesFragment
import app.purchase.BillingFragment
import app.i18n.AppConstants
import app.i18n.translate
import app.i18n.translateWithValue
import app.quiz.model.StringKey
import drive.DriveQuestionFragment
import drive.DriveStartFragment
import kotlinx.coroutines.launch
import com.google.android.material.textfield.TextInputLayout

/**
 * Both values are fixed at construction, so each View that needs a different action gets its own
 * ClickHandler.
 */
class ClickHandler(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as Dialog).cancel()
            1 -> {
                val holder = target as TextInputLayout
                holder.editText?.let {
                    it.text?.clear()
                    // After the field is cleared, the layout redraws its end icon so the icon
                    // matches the now empty field.
                    holder.refreshEndIconDrawableState()
                }
            }
            2 -> (target as AutoCompleteTextView).showDropDown()
            3 -> {
                val holder = target as TextInputLayout
                val field = holder.editText ?: return
                // selectionEnd is -1 when the field has no selection, so the check below skips
                // restoring it in that case. A cursor at position 5 is put back at 5 after the
                // change.
                val selection = field.selectionEnd
                // switch between showing and hiding the password, keeping the cursor
                val currentlyHidden = field.transformationMethod is PasswordTransformationMethod
                field.transformationMethod =
                    if (currentlyHidden) null else PasswordTransformationMethod.getInstance()
                if (selection >= 0) field.setSelection(selection)
                holder.refreshEndIconDrawableState()
            }
            4 -> { // ForgotPasswordFragment
                val f = target as ForgotPasswordFragment
                val email = f.binding!!.emailEditText.text
                // An empty or missing email does nothing: no reset is requested and onComplete is
                // not called.
                if (email != null && email.length > 0) {
                    val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                    val address = f.binding!!.emailEditText.text.toString()
                    // onComplete runs straight after this call returns, without waiting for any
                    // result of the reset request.
                    vm.repository.sendPasswordReset(address)
                    vm.onComplete?.invoke()
                }
            }
            5 -> { // ResetPasswordFragment
                val f = target as ResetPasswordFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                // Without an oobCode in the view model the click does nothing.
                val code = vm.oobCode
                if (code != null) {
                    try {
                        // onComplete runs once the new password is set, and the catch only sees exceptions
                        // thrown synchronously.
                        FirebaseAuth.getInstance()
                            .confirmPasswordReset(code, f.binding.passwordEditText.text.toString())
                            .addOnSuccessListener {
                                // The view model is read again inside the listener because it runs
                                // later, when the fragment's viewModel may have changed.
                                val vm2 = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                                vm2.onComplete?.invoke()
                            }
                    } catch (e: Exception) {
                        print(e)
                    }
                }
            }
            6 -> { // AuthorPopupFragment
                val f = target as AuthorPopupFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                vm.onSubmit?.invoke(f.binding!!.inputField.text.toString())
            }
            7 -> { // CreatePublishFragment
                val f = target as CreatePublishFragment
                // The fragment is passed as the dialog's date-set listener, so pickerMode is set
                // before the dialog opens and is already 2 when a date comes back. The dialog
                // starts on the fragment's startYear, startMonth and startDay.
                f.pickerMode = 2
                DatePickerDialog(f.requireContext(), f, f.startYear, f.startMonth, f.startDay).show()
            }
            8 -> { // EditPropositionFragment
                val f = target as EditPropositionFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                // If no game data is loaded, nothing is removed and no job is started.
                val data = vm.gameData.value ?: return
                // The proposition leaves the in-memory question first, so the job below works on
                // data that no longer holds it. An unknown question id skips the removal, but the
                // job still runs.
                data.questions[vm.question.id]?.propositions?.remove(vm.proposition.id)
                // Launching in viewModelScope ties the delete job to the view model's life, not
                // the fragment's.
                vm.viewModelScope.launch {
                    app.creation.settings.DeletePropositionJob(vm, data).run()
                }
            }
            9 -> (target as EditQuestionsFragment).addNewQuestion()
            10 -> {
                val f = target as TimePickerFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                vm.onConfirm.invoke()
            }
            11 -> (target as DriveActivity).finish()
            12 -> { // DriveQuestionFragment
                val f = target as DriveQuestionFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                vm.onPreviousQuestion.invoke(vm.question)
            }
            13 -> { // DriveStartFragment
                val f = target as DriveStartFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                vm.onStart.invoke()
            }
            14 -> { // ReplayGameFragment
                val f = target as ReplayGameFragment
                f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                // Always fails once the view model is set.
                throw NullPointerException()
            }
            15 -> { // PublicGamesFragment
                val f = target as PublicGamesFragment
                // Each click builds a new ImportViewModel around a handler for this fragment and
                // shows a new ImportGameFragment in the home activity's sheet. The cast fails if
                // the fragment is hosted by another activity.
                val vm = ImportViewModel(
                        PublicGamesFragment.GameClickHandler(f))
                (f.activity as HomeActivity).showFragmentInSheet(
                        ImportGameFragment().also { it.viewModel = vm })
            }
            16 -> { // PublishFragment
                val f = target as PublishFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                // A warning on the status routes the click through a confirmation popup. Without
                // one, setStatus runs at once.
                if (vm.status.warning != null) {
                    val model = AuthorPopupModel(
                            StringKey.PUBLISH.translate(),
                            vm.status.warning!!, null,
                            TextSubmitAction(vm) as (String) -> Unit,
                            CancelAction.instance as () -> Unit)
                    // The popup's title is the translated PUBLISH text and its body is the
                    // warning. Submitting calls TextSubmitAction with the typed text and
                    // cancelling calls the shared CancelAction. If no statusListener is set,
                    // nothing is shown.
                    vm.statusListener?.invoke(model)
                } else {
                    vm.setStatus()
                }
            }
            17 -> { // ShareGameFragment
                val f = target as ShareGameFragment
                // The chooser has a null title and lists every app that accepts plain text. The
                // title and text both come from the view model's game.
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(
                        Intent.EXTRA_TITLE,
                        StringKey.SHARE_MESSAGE.translateWithValue(
                                (f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")).game.title))
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        (f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")).game.shareText())
                // With the plain-text type, the chooser offers only apps that accept shared text.
                intent.setType("text/plain")
                f.startActivity(Intent.createChooser(intent, null))
            }
            18 -> { // ChatFragment
                val f = target as ChatFragment
                // If the fragment has no activity, no search screen is opened.
                val manager = f.activity?.supportFragmentManager
                if (manager != null) {
                    // The search opens over the chat and picks new members for its room.
                    val search = PlayerSearchFragment()
                    search.room = f.viewModel.room
                    // The chat fragment's own id is used as the container, so the search is added
                    // to the same container and drawn over the chat. The back-stack entry lets
                    // Back remove it.
                    manager.beginTransaction().add(f.id, search).addToBackStack(null).commit()
                }
            }
            19 -> { // PlayerSearchFragment
                val f = target as PlayerSearchFragment
                // The click resets the search: it empties the query, scrolls the results to the
                // top and hides the keyboard.
                f.binding!!.playerSearchView.setText("")
                (f.playerRecyclerView ?: throw kotlin.UninitializedPropertyAccessException("playerRecyclerView")).scrollToPosition(0)
                (f.activity as HomeActivity).hideKeyboard()
            }
            20 -> { // PlayStartFragment
                val f = target as PlayStartFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                vm.onReady.invoke()
            }
            21 -> { // ShopFragment
                val f = target as ShopFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                vm.onFinished.invoke()
            }
            22 -> { // BuyLicensesFragment
                (target as BuyLicensesFragment).startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.TERMS_OF_USE_URL))
                )
            }
            else -> { // BillingFragment
                // Every kind not matched above lands here, including negative values and values
                // above 22.
                val f = target as BillingFragment
                val vm = f.viewModel ?: throw kotlin.UninitializedPropertyAccessException("viewModel")
                val params = vm.purchaseParams
                // Without purchase parameters the click starts no purchase.
                if (params != null) {
                    vm.onPurchase.invoke(params)
                }
            }
        }
    }
}
