/*
 * A suspending block that takes a CoroutineScope. It reads the email before any deletion, because
 * the auth step runs only after deleteUser returns.
 */
package account

import kotlinx.coroutines.CoroutineScope

/**
 * Removes the user's document first, while the account still has the right to, then the account
 * itself through DeleteAuthUserAction, which also closes the screen.
 */
internal class DeleteAccountCoroutine(
    private val viewModel: AccountViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When there is no user or no email, the elvis fallback keeps the argument non-null, which
        // the action's parameter check requires.
        val email = viewModel.userRepository.auth.currentUser?.email ?: ""
        viewModel.userRepository.deleteUser()
        DeleteAuthUserAction(viewModel).invoke(email)
    }
}
