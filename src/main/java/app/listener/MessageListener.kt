/*
 * Query listener that offers each snapshot's document changes to a callback flow, sorted by their
 * created date; the scope must produce a list of DocumentChange.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the changes of the room's thread since the last snapshot; the first one lists every message
 * as added, in creation order.
 */
class MessageListener(private val scope: ProducerScope<*>) : EventListener<QuerySnapshot> {

    override fun onEvent(snapshot: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error listen Message from Room")
            FirebaseCrashlytics.getInstance().recordException(error)
            return
        }
        // sortedBy is stable and puts changes with no created date first, since null sorts below
        // any date; changes created at 10:02 then 10:01 are sent as 10:01, 10:02. Removals and
        // edits are sorted in with additions.
        if (snapshot != null) {
            @Suppress("UNCHECKED_CAST")
            (scope as ProducerScope<List<DocumentChange>>).trySend(
                snapshot.documentChanges.sortedBy { it.document.getDate("created") })
        }
    }
}
