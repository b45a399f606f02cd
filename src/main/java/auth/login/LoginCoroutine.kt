/*
 * Runs one password sign-in through the view model's repository and hands any callback exception
 * to AuthViewModel.handleAuthError; the callback's first argument and the scope are never read.
 */
package auth.login

import kotlinx.coroutines.CoroutineScope

/**
 * Signs in with the typed e-mail and password (login button). A failure shows its message on the
 * form; a success reaches the activity through the auth state listener.
 */
class LoginCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.signInWithPassword(email, password) { _, exception ->
            if (exception != null) {
                AuthViewModel.handleAuthError(viewModel, exception)
            }
        }
    }
}
