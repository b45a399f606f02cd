/*
 * Query listener that passes each snapshot's raw document changes, unparsed and in Firestore's
 * order, to a callback flow; errors are recorded in Crashlytics and skipped.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the changes of the user's rooms since the last snapshot; the first one lists every room as
 * added.
 */
class UserRoomsSnapshotListener(private val scope: ProducerScope<*>) : EventListener<QuerySnapshot> {

    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error listen user Room")
            FirebaseCrashlytics.getInstance().recordException(error)
            return
        }
        if (snapshot != null) {
            // The scope must produce List<DocumentChange>; parsing the rooms and telling added
            // ones from removed ones is left to the collector.
            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<List<DocumentChange>>).trySend(snapshot.documentChanges)
        }
    }
}
