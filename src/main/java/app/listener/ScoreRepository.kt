/*
 * Reads and writes score documents in the "qf_scores" Firestore collection and supplies the
 * collection reference that the score listeners query. Answers sit in an "answers" map field keyed
 * by question id. Each answer write updates one entry through a dotted field path and leaves the
 * other answers untouched. Write failures in addAnswer, submitAnswer and createScore are logged to
 * Crashlytics and swallowed rather than thrown.
 */
package app.listener

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.tasks.await
import model2.Answer
import model2.Game
import model2.Question
import model2.Score

class ScoreRepository {

    val scoresRef = FirebaseFirestore.getInstance().collection("qf_scores")
    
    // Listener on the score document of the current game player
    var registration: ListenerRegistration? = null

    /**
     * Keys the answer by question.id. Firestore's update fails on a missing document, so the score
     * must already exist through createScore.
     */
    suspend fun addAnswer(score: Score, question: Question, answer: Answer) {
        try {
            scoresRef.document(score.id).update("answers.${question.id}", answer.toMap()).await()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error set new Answer")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Keys by answer.questionId, then reads the whole document back. It returns the stored score
     * with all its answers, or null if either the write or the read fails.
     */
    suspend fun submitAnswer(score: Score, answer: Answer): Score? {
        try {
            scoresRef.document(score.id).update("answers.${answer.questionId}", answer.toMap()).await()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error set new Answer")
            FirebaseCrashlytics.getInstance().recordException(e)
            return null
        }
        return try {
            val doc = scoresRef.document(score.id).get().await()
            Score.parser.parse(doc)
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error set new Answer")
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    suspend fun createScore(score: Score) {
        try {
            // set replaces the whole document with score.getMap().
            scoresRef.document(score.id).set(score.getMap()).await()
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log("Error create Score")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
    
    /**
     * There is no try/catch here, so a failed query throws to the caller. Each delete is started
     * but not awaited, so the function can return before the documents are gone, and delete
     * failures go unseen.
     */
    suspend fun removeAllGameScores(game: Game) {
        scoresRef
            .whereEqualTo("game.id", game.id)
            .get()
            .await()
            .documents
            .forEach {
                scoresRef.document(it.id).delete()
            }
    }
}
