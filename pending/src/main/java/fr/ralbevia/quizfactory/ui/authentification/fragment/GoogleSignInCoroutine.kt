package fr.ralbevia.quizfactory.ui.authentification.fragment

import android.content.Intent
import auth.login.RefreshUserCoroutine
import launcher.CoroutineLauncher
import scopes.CoroutineScopes

class GoogleSignInCoroutine(private val fragment: LoginFormFragment, private val intent: Intent?) {

    suspend fun signIn() {
        // Loading is reset whether or not a user was returned. The refresh is launched only for a
        // non-null user, in the view model's scope.
        fragment.googleHelper.handleSignInResult(intent) { user ->
            if (user != null) {
                val viewModel = fragment.viewModel
                // 3 keeps the default context and start mode
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(viewModel), null, RefreshUserCoroutine(viewModel, null), 3)
                fragment.setLoading(true)
            }
            fragment.setLoading(true)
        }
    }
}
