/*
 * Dialog fragment that renders an AuthorPopupModel. create puts the model in viewModel before the
 * fragment is shown. onCreateView inflates the binding, onViewCreated fills in the labels, sets up
 * or hides the input and wires the buttons, and onDestroyView drops the binding. Cancel calls the
 * model's onDismiss if it is set; the confirm click goes to ClickHandler.
 */
package app.creation.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.creation.binding.FragmentAuthorPopupBinding
import app.dispatch.ClickHandler
import app.i18n.translate
import app.quiz.model.StringKey

/**
 * Shows an AuthorPopupModel in a sheet: title, message, the text input when the model has a
 * validator, confirm (the entered text goes to onSubmit) and cancel (onDismiss).
 */
class AuthorPopupFragment : DialogFragment() {

    var viewModel: AuthorPopupModel? = null
    var binding: FragmentAuthorPopupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAuthorPopupBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel must be set before the view is created, as create does; otherwise this throws
        // UninitializedPropertyAccessException.
        val vm = viewModel ?: throw UninitializedPropertyAccessException("viewModel")
        // onCreateView assigned binding, and it always runs before onViewCreated, so the assertion
        // holds here.
        val binding = binding!!
        binding.titleLabel.text = vm.title
        binding.messageLabel.text = vm.message
        val validator = vm.validator
        if (validator != null) {
            binding.inputField.hint = validator.hint
            // TYPE_CLASS_TEXT is ORed with the validator's flags, so a validator that gives only a
            // variation still gets a text field; for example, TYPE_TEXT_VARIATION_PASSWORD yields
            // a text password field.
            binding.inputField.inputType = InputType.TYPE_CLASS_TEXT or validator.inputType
        } else {
            // GONE takes the field out of the layout, so no text can be entered.
            binding.inputField.visibility = View.GONE
        }
        binding.confirmButton.text = StringKey.CONFIRM.translate()
        binding.cancelButton.text = StringKey.CANCEL.translate()
        binding.confirmButton.setOnClickListener(ClickHandler(this, 6))
        binding.cancelButton.setOnClickListener { vm.onDismiss?.invoke() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding here stops the fragment from holding views after they are destroyed; a
        // later view gets a fresh binding from onCreateView.
        binding = null
    }

    companion object {
        @JvmStatic
        fun create(popupModel: AuthorPopupModel): AuthorPopupFragment {
            // The model is set on the instance itself, not passed through arguments.
            val state = AuthorPopupFragment()
            state.viewModel = popupModel
            return state
        }
    }
}
