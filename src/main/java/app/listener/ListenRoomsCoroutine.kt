/*
 * Listens to rooms whose members entry for userId has a uid equal to userId, forwarding snapshots
 * to RoomsSnapshotListener until the producer closes.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ListenRoomsCoroutine(
    private val roomRepository: RoomRepository,
    private val userId: String
) : suspend (ProducerScope<*>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<*>) {
        var registration: ListenerRegistration? = null
        try {
            // For userId "u1" the filter field is members.u1.uid, compared with "u1".
            registration = roomRepository.rooms
                .whereEqualTo("members.$userId.uid", userId)
                .addSnapshotListener(RoomsSnapshotListener(scope))
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error listen user Room")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // This suspends even when registration failed. Closing the producer removes the listener.
        scope.awaitClose { registration?.remove() }
    }
}
