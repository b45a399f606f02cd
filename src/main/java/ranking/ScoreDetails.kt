/*
 * Both properties are built once, at construction, from callback flows converted by asLiveData.
 * Those flows collect only while the LiveData has active observers, and each instance owns its own
 * listeners.
 */
package ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.listener.GamePlayerScoreListener
import app.listener.ListenCurrentUserCoroutine
import app.listener.ScoreRepository
import app.listener.UserRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.callbackFlow
import model2.Game
import model2.Score
import model2.UserProfile

/**
 * What a ScoreFragment shows: one player's score of a game. The end of play passes its own live
 * score; the ranking passes none, and the score of userUid at the game's version is listened to.
 */
class ScoreDetails(userUid: String, @JvmField val game: Game, scoreLive: MutableLiveData<Score>?) {

    /**
     * The current Firebase user is read once, when the object is built, and handed to the
     * listener.
     */
    @JvmField
    val currentUser: LiveData<UserProfile> = callbackFlow<UserProfile>(
        ListenCurrentUserCoroutine(FirebaseAuth.getInstance().currentUser, UserRepository())
    ).asLiveData()

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val scoresLiveData: MutableLiveData<Score>? = scoreLive ?: callbackFlow<Any?>(
        GamePlayerScoreListener(game.id, game.version, userUid, ScoreRepository())
    ).asLiveData() as MutableLiveData<Score>
}
