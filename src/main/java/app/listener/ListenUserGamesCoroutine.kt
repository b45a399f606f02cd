package app.listener

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import model2.Game

class ListenUserGamesCoroutine(
        private val user: FirebaseUser?,
        private val gameRepository: GameRepository
) : suspend (ProducerScope<List<Game>>) -> Unit {
    /**
     * Listens to games whose field "authors.<uid>.uid" equals the user's uid. For uid "abc", the
     * field is "authors.abc.uid".
     */
    override suspend operator fun invoke(scope: ProducerScope<List<Game>>) {
        var registration: ListenerRegistration? = null
        try {
            // With a null user, no query is registered, but the producer still stays open until
            // closed.
            user?.let { authUser ->
                registration = gameRepository.gamesRef
                        .whereEqualTo("authors.${authUser.uid}.uid", authUser.uid)
                        .addSnapshotListener(GameListListener(scope))
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error listen current User game")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Runs even after a registration failure or a null user; the listener goes on close.
        scope.awaitClose { registration?.remove() }
    }
}
