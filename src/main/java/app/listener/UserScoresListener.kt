/*
 * Streams changes to one signed-in player's scores into a producer channel. It sends one
 * HomeIntention.UserScoresUpdate per changed document, flagged true when that document was
 * removed. Unlike the other listeners, the class does not implement the function type, so callers
 * run listen as an extension on their own ProducerScope. With a null player no listener is
 * registered, and the producer just waits until the channel is closed.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.MetadataChanges
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.google.firebase.auth.FirebaseUser
import model2.Score

class UserScoresListener(private val player: FirebaseUser?, private val repository: ScoreRepository) {
    suspend fun ProducerScope<Any?>.listen() {
        var registration: ListenerRegistration? = null
        try {
            if(player != null){
                registration = repository.scoresRef
                    .whereEqualTo("player.uid", player.uid)
                    .addSnapshotListener(MetadataChanges.INCLUDE) { snapshot, e ->

                        if (e != null)
                            return@addSnapshotListener

                        // Snapshots that still hold unconfirmed local writes are skipped.
                        if (snapshot != null && !snapshot.metadata.hasPendingWrites()) {
                            // documentChanges holds only the changes since the previous snapshot.
                            // The first snapshot reports every matching document as ADDED.
                            snapshot.documentChanges.forEach {
                                val score = Score.parser.parse(it.document)
                                // For example, deleting a score document sends
                                // UserScoresUpdate(score, true), and adding or editing one sends
                                // UserScoresUpdate(score, false).
                                trySend(HomeIntention.UserScoresUpdate(score, it.type == DocumentChange.Type.REMOVED))
                                if (it.document.metadata.hasPendingWrites()) {
                                    trySend(HomeIntention.UserScoresUpdate(score, it.type == DocumentChange.Type.REMOVED))
                                }
                            }
                        }
                    }
            }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error listen current Score")
            FirebaseCrashlytics.getInstance().recordException(t)
        }

        // Removes the query listener once the channel closes. It is a no-op when the player was
        // null.
        awaitClose { registration?.remove() }
    }
}
