/*
 * Query listener that turns each Firestore snapshot into the full list of parsed games and offers
 * it to a callback flow; errors are recorded in Crashlytics and skipped.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import model2.Game

/**
 * Sends every game of the query on each change, most recently updated first. Documents that
 * cannot be read are left out.
 */
class GameListListener(private val scope: ProducerScope<List<Game>>) : EventListener<QuerySnapshot> {

    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error listen current User game")
            FirebaseCrashlytics.getInstance().recordException(error)
            return
        }
        if (snapshot != null) {
            // Every event sends the whole list, not a diff, and an empty result sends an empty
            // list; update dates 3, 1, 2 go out as 3, 2, 1. trySend drops the list if the channel
            // cannot take it.
            scope.trySend(snapshot.documents.mapNotNull { Game.GameParser.fromMap(it) }.sortedByDescending { it.updateDate })
        }
    }
}
