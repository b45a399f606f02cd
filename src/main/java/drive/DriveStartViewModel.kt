/*
 * Holds what the start page shows. Share and delete-all only call the lambdas they were given,
 * while onStart, game and scores are public fields read directly.
 */
package drive

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import model2.Game
import model2.Score

/**
 * The start page of a driven game (DriveStartFragment): the game, its scores, and the share, start
 * and delete-all-scores actions, all run by DriveActivityViewModel.
 */
class DriveStartViewModel(
    @JvmField val game: Game,
    private val onShare: () -> Unit,
    @JvmField val onStart: () -> Unit,
    @JvmField val scores: LiveData<List<Score>>,
    private val onDelete: () -> Unit,
) : ViewModel() {

    fun shareMagicLink() = onShare()

    fun deleteAllScores() = onDelete()
}
