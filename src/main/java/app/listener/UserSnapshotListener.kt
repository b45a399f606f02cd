/*
 * Document listener that parses a user's profile into a callback flow each time it changes;
 * Firestore errors are recorded in Crashlytics and the channel stays open.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import kotlinx.coroutines.channels.ProducerScope
import model2.UserProfile

/**
 * Sends the user's profile on each change of its document; a missing document sends nothing.
 */
class UserSnapshotListener(
    private val repository: UserRepository,
    private val scope: ProducerScope<*>
) : EventListener<DocumentSnapshot> {

    override fun onEvent(snapshot: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            FirebaseCrashlytics.getInstance().log("Error listen UserDb")
            FirebaseCrashlytics.getInstance().recordException(error)
            return
        }
        if (snapshot != null && snapshot.exists()) {
            // A null parser result sends nothing; the scope must produce UserProfile, and trySend
            // drops the profile if the channel cannot take it. Unlike the current-user listener, a
            // missing document is not created here.
            UserProfile.UserProfileParser.fromSnapshot(snapshot)?.let {
                @Suppress("UNCHECKED_CAST")
                (scope as ProducerScope<UserProfile>).trySend(it)
            }
        }
    }
}
