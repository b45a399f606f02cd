/*
 * Ties a Firestore snapshot listener on the signed-in user's document to a channel producer,
 * handing each snapshot to CurrentUserSnapshotListener with the repository and scope. invoke
 * registers the listener and then suspends in awaitClose, removing the registration when the
 * producer closes. Registration errors go to Crashlytics rather than to the caller.
 */
package app.listener

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ListenCurrentUserCoroutine(
        private val user: FirebaseUser?,
        private val repository: UserRepository
) : suspend (ProducerScope<*>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<*>) {
        // This is declared outside the try so the close callback can reach it. It stays null when
        // user is null or registration threw.
        var registration: ListenerRegistration? = null
        user?.let { authUser ->
            try {
                registration = repository.users
                        .document(authUser.uid)
                        .addSnapshotListener(CurrentUserSnapshotListener(repository, scope))
            } catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().setCustomKey("UserUid", authUser.uid ?: "")
                FirebaseCrashlytics.getInstance().log("Error listen current UserDb")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        // Outside the null check, so a signed-out caller still waits here instead of completing at
        // once. The listener goes when the producer closes.
        scope.awaitClose { registration?.remove() }
    }
}
