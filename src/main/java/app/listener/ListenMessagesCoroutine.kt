/*
 * Streams the thread subcollection of one room into a producer scope through MessageListener,
 * keeping the Firestore registration until the producer closes. Registration failures go to
 * Crashlytics, and the coroutine still suspends.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * It has no suspend function-type supertype, so callers call invoke with a scope themselves.
 */
class ListenMessagesCoroutine(
    private val roomRepository: RoomRepository,
    private val roomId: String
) {
    suspend operator fun invoke(scope: ProducerScope<*>) {
        var registration: ListenerRegistration? = null
        try {
            val roomRef = roomRepository.rooms.document(roomId)

            registration = roomRef.collection("thread").addSnapshotListener(MessageListener(scope))
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error listen Message from Room")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Suspends until the producer closes, even if registration failed; then the listener goes.
        scope.awaitClose { registration?.remove() }
    }
}
