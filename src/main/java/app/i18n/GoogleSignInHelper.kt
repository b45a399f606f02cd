/*
 * Turns the result intent of the Google sign-in screen into a Google account and then signs that
 * account in to Firebase. Construction sets up the sign-in options, the sign-in client and the
 * FirebaseAuth instance. handleSignInResult rebuilds the sign-in status and account from the
 * intent's extras. A failed status ends with onSignInResult(false). On success, the account's ID
 * token becomes a Firebase credential, and firebaseSignIn hands the outcome to a
 * GoogleSignInResultHandler wrapping the caller's listener.
 */
package app.i18n

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import fr.ralbevia.quizfactory.ui.authentification.fragment.GoogleSignInCallback
import kotlinx.coroutines.tasks.await

class GoogleSignInHelper(
    val context: Context,
    val onSignInResult: (Boolean) -> Unit,
    val onErrorMessage: (String) -> Unit,
) {
    val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(AppConstants.GOOGLE_WEB_CLIENT_ID)
        .requestEmail()
        .build()

    /**
     * Property initializers run in declaration order, so signInOptions must be declared above this
     * line.
     */
    val signInClient = GoogleSignIn.getClient(context, signInOptions)

    suspend fun handleSignInResult(data: Intent?, listener: GoogleSignInCallback) {
        // Rebuilds the sign-in result from the extras set by the Google sign-in activity
        val result = if (data != null) {
            val statusExtra = data.getParcelableExtra<Status>("googleSignInStatus")
            val accountExtra = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
            // With no account extra, the status extra is kept, or an internal error is used if
            // that is missing too. A null intent also ends as an internal error.
            if (accountExtra == null) {
                GoogleSignInResult(null, statusExtra ?: Status.RESULT_INTERNAL_ERROR)
            } else {
                GoogleSignInResult(accountExtra, Status.RESULT_SUCCESS)
            }
        } else {
            GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR)
        }
        val signInAccount = if (result.status.isSuccess) {
            result.signInAccount
        } else {
            null
        }

        // Wrapping the outcome in a Task lets getResult below either return the account or throw
        // the ApiException built from the failing status.
        val task = if (signInAccount != null) {
            Tasks.forResult(signInAccount)
        } else {
            Tasks.forException<GoogleSignInAccount>(ApiExceptionUtil.fromStatus(result.status))
        }
        try {
            val account = task.getResult(ApiException::class.java)
            val resultHandler = GoogleSignInResultHandler(this, LoginCallbackAdapter(listener))
            // Only the ID token is passed; the access token argument is null.
            val credential = GoogleAuthProvider.getCredential(account.idToken, null)
            firebaseSignIn(credential, resultHandler)
        } catch (e: ApiException) {
            print(e)
            // A cancelled or failed Google sign-in gives the form back.
            onSignInResult(false)
        }
    }

    suspend fun firebaseSignIn(credential: AuthCredential?, handler: GoogleSignInResultHandler) {
        try {
            // await suspends until Firebase finishes and rethrows its failure. A null credential
            // also throws here, so every failure reaches the handler through the catch below.
            val authResult = firebaseAuth.signInWithCredential(credential!!).await()
            // The handler gets either a user or an exception, never both.
            handler.invoke(authResult.user, null)
        } catch (e: Exception) {
            handler.invoke(null, e)
        }
    }
    /**
     * Initialized during construction, before any method can run.
     */
    private val firebaseAuth = FirebaseAuth.getInstance()

}
