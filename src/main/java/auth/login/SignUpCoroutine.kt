/*
 * Asks the view model's repository to create the account from the given e-mail and password. The
 * callback ignores its first argument and sends a non-null exception to
 * AuthViewModel.handleAuthError, and the scope is never read.
 */
package auth.login

import kotlinx.coroutines.CoroutineScope

/**
 * Creates the account and its qf_users document (AuthViewModel.loginRequest). A failure shows its
 * message on the form; the new user is signed in and reaches the activity through the auth state
 * listener.
 */
class SignUpCoroutine(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.createUserWithPassword(email, password) { _, exception ->
            if (exception != null) {
                AuthViewModel.handleAuthError(viewModel, exception)
            }
        }
    }
}
