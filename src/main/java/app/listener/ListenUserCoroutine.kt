/*
 * Watches one user document by id and passes each snapshot to UserSnapshotListener along with the
 * repository and producer scope. invoke registers the listener and then suspends until the
 * producer closes, removing the registration at that point. A registration error is logged to
 * Crashlytics with the uid as a custom key.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ListenUserCoroutine(
    private val repository: UserRepository,
    private val userId: String
) : suspend (ProducerScope<*>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<*>) {
        // This is null until registration succeeds, which is why the close callback uses a safe
        // call.
        var registration: ListenerRegistration? = null
        try {
            registration = repository.users
                    .document(userId)
                    .addSnapshotListener(UserSnapshotListener(repository, scope))
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().setCustomKey("UserUid", userId)
            FirebaseCrashlytics.getInstance().log("Error listen current UserDb")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Reached even when registration failed, so the producer stays open without emitting until
        // it is closed; then the listener goes.
        scope.awaitClose { registration?.remove() }
    }
}
