/*
 * Keeps quiz games in two Firestore collections, qf_games for editing and qf_releases for released
 * copies, and keeps game images in Firebase Storage under games/<gameId>/. Reads pick the
 * collection from a release flag and return null when nothing matches; their Firebase errors are
 * not caught, so they reach the caller. Every write method catches any exception and reports it to
 * Crashlytics instead of throwing. saveGame also returns the exception, or null on success. The
 * image methods upload or delete the Storage file first and only then write its URL or null into
 * the game document, so a failed upload leaves the document unchanged.
 */
package app.listener

import android.graphics.Bitmap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await
import model2.Game
import model2.Player
import model2.UserProfile
import java.io.ByteArrayOutputStream
import java.util.Date

class GameRepository {

  /**
   * Target of every write except updateDrivingGame, and of reads when release is false.
   */
  @JvmField val gamesRef: CollectionReference
  /**
   * Read when release is true; the only write to it is updateDrivingGame.
   */
  @JvmField val releasesRef: CollectionReference

  init {
    val db = FirebaseFirestore.getInstance()
    gamesRef = db.collection("qf_games")
    releasesRef = db.collection("qf_releases")
  }

  suspend fun saveGame(game: Game): Exception? {
    try {
      // Set on the caller's object before the write so toMap includes it; it stays changed even if
      // the write fails.
      game.updateDate = Date()
      // Firestore update fails when the document does not exist, so the game must already have
      // been created, for example by createGame.
      gamesRef.document(game.id).update(game.toMap()).await()
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().setCustomKey("GameId", game.id)
      FirebaseCrashlytics.getInstance().log("Error save Game")
      FirebaseCrashlytics.getInstance().recordException(e)
      return e
    }
    return null
  }

  suspend fun updateDrivingGame(game: Game) {
    try {
      // update only these fields
      val update = mapOf<String, Any?>(
        "currentQuestionId" to game.currentQuestionId,
        "currentQuestionStart" to game.currentQuestionStart
      )
      // Writes only the two fields, so the rest of the released game is untouched; failures are
      // only logged, and the caller gets no signal.
      releasesRef.document(game.id).update(update).await()
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().setCustomKey("GameId", game.id)
      FirebaseCrashlytics.getInstance().log("Error save Release Game")
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  // checks that the document exists, then fetches it again to parse it
  suspend fun getGame(release: Boolean, gameId: String): Game? {
    val doc = (if (release) releasesRef else gamesRef).document(gameId).get().await()
    if (doc.exists()) {
      return Game.GameParser.fromMap((if (release) releasesRef else gamesRef).document(gameId).get().await())
    }
    return null
  }

  suspend fun findGameByCode(release: Boolean, code: String): Game? {
    // If several games share a code, the first result is used; no match gives null.
    return (if (release) releasesRef else gamesRef).whereEqualTo("code", code).get().await().firstOrNull()
      ?.let { Game.GameParser.fromMap(it) }
  }

  suspend fun createGame(user: UserProfile, callback: (Game) -> Unit) {
    // The id is a millisecond timestamp, an underscore and the uid, so the same user can create
    // many games.
    val gameId = "${Date().time}_${user.uid}"
    val player = Player(user.uid, user.displayName, user.photoPath, user.fcmTokens, 0)
    val game = Game(gameId, authors = mutableMapOf(user.uid to player))
    try {
      // set creates the document or overwrites one with the same id; the callback runs only after
      // this write succeeds.
      gamesRef.document(gameId).set(game.toMap()).await()
      callback(game)
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().log("Create game error")
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  suspend fun deleteGame(game: Game) {
    try {
      gamesRef.document(game.id).delete().await()
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().setCustomKey("GameId", game.id)
      FirebaseCrashlytics.getInstance().log("Error save Game")
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  suspend fun saveImage(game: Game, bitmap: Bitmap) {
    val storageRef = FirebaseStorage.getInstance().reference
    val imageRef = storageRef.child("games/${game.id}/cover.jpg")
    try {
      val baos = ByteArrayOutputStream()
      // The whole image is encoded as JPEG at full quality into memory before uploading.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
      val data = baos.toByteArray()
      imageRef.putBytes(data).await()
      // Asked for only after the upload finishes, since the file must exist first.
      val downloadUrl = imageRef.downloadUrl.await()
      // Changes only the stored imagePath field, not the passed Game object.
      gamesRef.document(game.id).update("imagePath", downloadUrl.toString())
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().setCustomKey("GameId", game.id)
      FirebaseCrashlytics.getInstance().log("Error set game image")
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  suspend fun saveQuestionImage(game: Game, questionId: String, bitmap: Bitmap) {
    val storageRef = FirebaseStorage.getInstance().reference
    val imageRef = storageRef.child("games/${game.id}/$questionId.jpg")
    try {
      val baos = ByteArrayOutputStream()
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
      val data = baos.toByteArray()
      imageRef.putBytes(data).await()
      val downloadUrl = imageRef.downloadUrl.await()
      // If questionId is not in the map, nothing is set, but the whole game is still saved.
      game.questions[questionId]?.imagePath = downloadUrl.toString()
      saveGame(game)
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().setCustomKey("GameId", game.id)
      FirebaseCrashlytics.getInstance().log("Error set game image")
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  suspend fun removeGameImage(game: Game) {
    val storageRef = FirebaseStorage.getInstance().reference
    val imageRef = storageRef.child("games/${game.id}/cover.jpg")
    try {
      imageRef.delete().await()
      // Cleared locally before the document write, so the object changes even if that write fails.
      game.imagePath = null
      gamesRef.document(game.id).update("imagePath", null)
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().setCustomKey("GameId", game.id)
      FirebaseCrashlytics.getInstance().log("Error set game image")
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  suspend fun removeQuestionImage(game: Game, questionId: String) {
    val storageRef = FirebaseStorage.getInstance().reference
    val imageRef = storageRef.child("games/${game.id}/$questionId.jpg")
    try {
      imageRef.delete().await()
      game.questions[questionId]?.imagePath = null
      // Rewrites the whole questions field as a list built from getSortedQuestions.
      gamesRef.document(game.id).update(
        "questions", game.getSortedQuestions().map { it.toMap() }
      )
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().log("Error set game image")
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

}
