/*
 * Handles clicks on the login form by either opening ForgotPasswordFragment with the typed email
 * or sending the typed credentials to the fragment's view model.
 */
package app.login

import android.view.View
import app.i18n.replaceFragment
import fr.ralbevia.quizfactory.R
import fr.ralbevia.quizfactory.ui.authentification.AuthActivity
import fr.ralbevia.quizfactory.ui.authentification.fragment.LoginFormFragment

class LoginFormClickListener(
    private val fragment: LoginFormFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 opens the forgot-password screen, any other type submits the login form
        when (kind) {
            0 -> {
                (fragment.activity as AuthActivity).apply {
                    // The email is read at click time, so the next screen is prefilled with
                    // whatever is typed now.
                    val email = fragment.binding.emailEditText.text.toString()
                    replaceFragment(supportFragmentManager, R.id.nav_host_fragment, ForgotPasswordFragment(email))
                }
            }
            else -> {
                // The form is disabled before the request is sent.
                fragment.setFormEnabled(false)
                fragment.viewModel.loginRequest(
                    fragment.binding.emailEditText.text.toString(),
                    fragment.binding.passwordEditText.text.toString()
                )
            }
        }
    }
}
