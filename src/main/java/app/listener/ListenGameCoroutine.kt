package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import model2.Game

class ListenGameCoroutine(
        private val gameRepository: GameRepository,
        private val release: Boolean,
        private val gameId: String
) : suspend (ProducerScope<Game>) -> Unit {
    /**
     * Reads from releasesRef when release is true and from gamesRef otherwise, using the same
     * document id in both.
     */
    override suspend operator fun invoke(
            scope: ProducerScope<Game>
    ) {
        var registration: ListenerRegistration? = null
        try {
            registration = (if (release) gameRepository.releasesRef else gameRepository.gamesRef)
                .document(gameId).addSnapshotListener(
                    GameSnapshotListener(scope)
            )
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error listen current Game")
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // The close callback removes the listener and closes the channel when awaitClose ends.
        // Errors while waiting are reported rather than propagated.
        try {
            val closer = GameListenCloser(scope)
            scope.awaitClose { registration?.remove(); closer.close() }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().log("Error close listen current Game")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Closes only the producer's channel.
     */
    class GameListenCloser(private val scope: ProducerScope<Game>) {
        fun close() {
            scope.channel.close()
        }
    }
}
