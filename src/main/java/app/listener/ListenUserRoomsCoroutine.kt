/*
 * Queries rooms where members.<userId>.uid equals userId and feeds their snapshots to
 * UserRoomsSnapshotListener. The registration is kept until the producer closes, and registration
 * errors are logged to Crashlytics.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * It has no function-type supertype, so it must be invoked explicitly with a scope.
 */
class ListenUserRoomsCoroutine(
        private val roomRepository: RoomRepository,
        private val userId: String
) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        var registration: ListenerRegistration? = null
        try {
            // For userId "u1" the query compares members.u1.uid with "u1".
            registration = roomRepository.rooms
                    .whereEqualTo("members.$userId.uid", userId)
                    .addSnapshotListener(UserRoomsSnapshotListener(scope))
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error listen user Room")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Suspends until the producer closes, even after a registration error; then the listener goes.
        scope.awaitClose { registration?.remove() }
    }
}
