/*
 * Streams every score of one game into a coroutine producer channel. Invoking the object runs
 * listen on the given producer scope. A Firestore snapshot listener on the scores collection,
 * filtered by the game's id, sends a whole parsed list on each qualifying snapshot. awaitClose
 * keeps the producer running and removes the listener when the channel closes.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import model2.Game
import model2.Score

class AllScoresListener(private val repository: ScoreRepository, private val game: Game) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.listen()
    suspend fun ProducerScope<Any?>.listen() {
        var registration: ListenerRegistration? = null
        try {
            registration = repository.scoresRef
                .whereEqualTo("game.id", game.id)
                .addSnapshotListener(MetadataChanges.INCLUDE) {snapshot, e ->

                    if (e != null) {
                        // Listener errors are dropped: nothing is sent and the channel stays open.
                        return@addSnapshotListener
                    }

                    // MetadataChanges.INCLUDE also fires on metadata-only changes, so this check
                    // skips snapshots that still hold unconfirmed local writes.
                    if (snapshot != null && !snapshot.metadata.hasPendingWrites()) {
                        // Documents the parser returns null for are left out of the list. The
                        // trySend result is ignored, so a list that cannot be delivered is lost.
                        trySend(snapshot.documents.mapNotNull { Score.parser.parse(it) })
                    }
                }
        } catch (t: Throwable) {
            // If registering fails, registration stays null, and awaitClose below still waits with
            // nothing to remove.
            FirebaseCrashlytics.getInstance().log("Error listen current Score")
            FirebaseCrashlytics.getInstance().recordException(t)
        }

        // Suspends until the channel closes, then removes the listener. Without it the producer
        // would return at once and the channel would close.
        awaitClose { registration?.remove() }
    }
}
