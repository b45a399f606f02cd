/*
 * Finishes a Google sign-in from an activity result. When the helper's callback yields a user, it
 * launches RefreshUserCoroutine in the view model's scope. The form is re-enabled whether or not a
 * user came back.
 */
package fr.ralbevia.quizfactory.ui.authentification.fragment

import android.content.Intent
import auth.login.RefreshUserCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoogleSignInCoroutine(private val fragment: LoginFormFragment, private val intent: Intent?) {

    suspend fun signIn() {
        fragment.googleHelper.handleSignInResult(intent) { user ->
            if (user != null) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = RefreshUserCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            fragment.setFormEnabled(true)
        }
    }
}
