/*
 * Document listener that feeds one game into a callback flow: each snapshot that exists and parses
 * is offered with trySend, and errors are recorded in Crashlytics.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import model2.Game

/**
 * Sends the game on each change of its document; a missing or unreadable document sends nothing.
 */
class GameSnapshotListener(private val scope: ProducerScope<Game>) : EventListener<DocumentSnapshot> {

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error listen current Game")
            FirebaseCrashlytics.getInstance().recordException(error)
            // Returning without closing the channel keeps the flow alive, so collectors keep the
            // last game they got.
            return
        }
        if (snapshot != null && snapshot.exists()) {
            Game.GameParser.fromMap(snapshot)?.let { scope.trySend(it) }
        }
    }
}
