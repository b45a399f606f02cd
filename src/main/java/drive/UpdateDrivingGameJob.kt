/*
 * Sends the view model's current in-memory game to the repository's updateDrivingGame when run is
 * called.
 */
package drive

class UpdateDrivingGameJob(
    private val viewModel: DriveActivityViewModel,
) {
    suspend fun run() {
        // Pushes the whole in-memory game, including current question fields.
        viewModel.gameRepository.updateDrivingGame(viewModel.game)
    }
}
