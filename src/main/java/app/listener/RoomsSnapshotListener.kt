/*
 * Query listener that offers a callback flow the parsed rooms of each snapshot, in the reverse of
 * Room's own compareTo order; errors are recorded in Crashlytics and skipped.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import model2.Room

/**
 * Sends the user's rooms on each change, the most recent first. Rooms that cannot be read are left
 * out.
 */
class RoomsSnapshotListener(private val scope: ProducerScope<*>) : EventListener<QuerySnapshot> {

    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error listen user Room")
            FirebaseCrashlytics.getInstance().recordException(error)
            return
        }
        if (snapshot != null) {
            // The scope must produce List<Room>; the whole list goes out on every event, and an
            // empty query sends an empty list.
            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<List<Room>>).trySend(snapshot.documents.mapNotNull { Room.RoomParser.parse(it) }.sortedDescending())
        }
    }
}
