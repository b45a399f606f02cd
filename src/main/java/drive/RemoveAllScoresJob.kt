/*
 * Asks the view model's score repository to remove the game's scores.
 */
package drive

class RemoveAllScoresJob(
    private val viewModel: DriveActivityViewModel,
) {
    suspend fun run() {
        viewModel.scoreRepository.removeAllGameScores(viewModel.game)
    }
}
