/*
 * Runs a fresh LoginCoroutine with the same view model and credentials, so the keyboard action and
 * the button share one sign-in and error path.
 */
package auth.login

import kotlinx.coroutines.CoroutineScope

/**
 * The keyboard's "done" on the password field: the same sign-in as the login button.
 */
class LoginEditorCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LoginCoroutine(viewModel, email, password).invoke(scope)
    }
}
