/*
 * Firestore document listener that feeds the current user's parsed profile into the producer scope
 * of a callback flow. A Firestore error, or an exception from parsing or syncing, is logged and
 * recorded in Crashlytics, and that event is dropped. Nothing here closes the channel, so the flow
 * stays open after a failure.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import model2.UserProfile

/**
 * Sends the signed-in user's profile on each change. A user without a document yet gets one built
 * from the account, and its snapshot follows.
 */
class CurrentUserSnapshotListener(
    private val repository: UserRepository,
    private val scope: ProducerScope<*>
) : EventListener<DocumentSnapshot> {

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error listen current UserDb")
            FirebaseCrashlytics.getInstance().recordException(error)
            return
        }
        if (snapshot == null) return
        try {
            if (snapshot.exists()) {
                // A null result from the parser sends nothing for this change.
                UserProfile.UserProfileParser.fromSnapshot(snapshot)?.let {
                    // The scope is typed * but must produce UserProfile; trySend does not suspend
                    // and its result is ignored, so a full or closed channel drops the profile.
                    @Suppress("UNCHECKED_CAST")
                    (scope as ProducerScope<UserProfile>).trySend(it)
                }
            } else {
                repository.syncCurrentUser()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("Error listen current UserDb")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
