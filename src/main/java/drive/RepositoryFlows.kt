package drive

import app.listener.AllScoresListener
import app.listener.GameRepository
import app.listener.ListenGameCoroutine
import app.listener.ScoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import model2.Game
import model2.Score

/**
 * The game and score listeners that DriveActivityViewModel reads as flows. listenGame reads the
 * release when isDrivingRun is true and the editable game otherwise.
 */
fun GameRepository.listenGame(isDrivingRun: Boolean, gameId: String): Flow<Game> =
    callbackFlow(ListenGameCoroutine(this, isDrivingRun, gameId))

/**
 * Every score of the game, as AllScoresListener sends them.
 */
@Suppress("UNCHECKED_CAST")
fun ScoreRepository.listenAllScores(game: Game): Flow<List<Score>> =
    callbackFlow<Any?>(AllScoresListener(this, game)) as Flow<List<Score>>
