/*
 * Streams one player's score for one game version into a producer channel. Each snapshot of the
 * matching score document is parsed and sent while the document exists. The registration is kept
 * on the shared repository instead of a local variable, and awaitClose gets no cleanup block, so
 * closing the channel does not remove this listener.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import model2.Score

class GamePlayerScoreListener(private val gameId: String, private val gameVersion: Int, private val playerUid: String, private val repository: ScoreRepository) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.listen()
    
    suspend fun ProducerScope<Any?>.listen() {

        try {
            // For example, gameId "g1", gameVersion 2 and playerUid "u9" give the id "g1_2_u9".
            val scoreId = "${gameId}_${gameVersion}_${playerUid}"
            // Assigning here replaces any registration the repository already held, so a second
            // listener overwrites the reference to the first.
            repository.registration = repository.scoresRef.document(scoreId)
                .addSnapshotListener { snapshot, exception ->
                    if (exception != null) {
                        return@addSnapshotListener
                    }

                    // A missing document sends nothing, whether it was deleted or not yet created.
                    if (snapshot != null && snapshot.exists()) {

                        val score = Score.parser.parse(snapshot)
                        // The parser result is sent as it is, null included, since the channel's
                        // element type is Any?.
                        trySend(score)
                    }
                }
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error listen Score for game player")
            FirebaseCrashlytics.getInstance().recordException(t)
        }
        awaitClose()
    }
}
