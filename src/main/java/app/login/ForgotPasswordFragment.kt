/*
 * Shows a form that takes an email, with a label, hint and buttons whose text comes from
 * translated string keys. onCreateView inflates the layout, resolves every required child and
 * keeps them in a hand-built binding. onViewCreated relies on that binding and fetches
 * AuthViewModel, so it must run only after onCreateView has returned normally. Confirm is passed
 * to a DelegatingClickListener, and cancel calls the view model's completion callback.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.dispatch.ClickHandler
import app.i18n.translate
import app.quiz.model.StringKey
import auth.login.AuthViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import fr.ralbevia.quizfactory.R
import listeners.DelegatingClickListener

/**
 * A non-null email given at construction prefills the input field.
 */
class ForgotPasswordFragment(val email: String?) : Fragment(){
    /**
     * Stays null until onCreateView succeeds, and every later access uses !! on it.
     */
    var binding: FragmentForgotPasswordBinding? = null
    /**
     * Assigned in onViewCreated, so reading it earlier throws.
     */
    lateinit var viewModel: AuthViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_forgot_password, container, false)
        // Look up each required child in turn; the last id tried names the missing one
        var id = R.id.cancel_button
        val cancelButton = ViewBindings.findChildViewById<Button>(view, id)
        if (cancelButton != null) {
            id = R.id.confirm_button
            val confirmButton = ViewBindings.findChildViewById<Button>(view, id)
            if (confirmButton != null) {
                id = R.id.email_edit_text
                val emailEditText = ViewBindings.findChildViewById<TextInputEditText>(view, id)
                if (emailEditText != null) {
                    id = R.id.email_text_input_layout
                    val emailTextInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id)
                    if (emailTextInputLayout != null) {
                        id = R.id.forgot_password_label
                        val forgotPasswordLabel = ViewBindings.findChildViewById<TextView>(view, id)
                        if (forgotPasswordLabel != null) {
                            // The root is cast to CoordinatorLayout, which throws
                            // ClassCastException if the layout's root is another view type.
                            val newBinding = FragmentForgotPasswordBinding(
                                view as CoordinatorLayout,
                                cancelButton,
                                confirmButton,
                                emailEditText,
                                emailTextInputLayout,
                                forgotPasswordLabel,
                            )
                            binding = newBinding
                            return newBinding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, so id holds the first missing child, for example
        // email_edit_text when both buttons were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the host activity gives every fragment of that activity the same
        // AuthViewModel instance.
        viewModel = ViewModelProvider(requireActivity())[AuthViewModel::class.java]
        binding!!.forgotPasswordLabel.text = StringKey.FORGOT_PASSWORD_CONFIRM.translate()
        binding!!.emailTextInputLayout.hint = StringKey.EMAIL.translate()
        binding!!.confirmButton.text = StringKey.CONFIRM.translate()
        binding!!.cancelButton.text = StringKey.CANCEL.translate()
        binding!!.confirmButton.setOnClickListener(DelegatingClickListener(this, 4))
        // If onComplete is null, cancel does nothing.
        binding!!.cancelButton.setOnClickListener { viewModel.onComplete?.invoke() }
        // A null email leaves the field as the layout defines it.
        email?.let { binding!!.emailEditText.setText(email) }
    }
}
