/*
 * Updates the current game's summary and saves it only when the text differs; with no current game
 * nothing happens.
 */
package app.creation.settings

class SaveSummaryAction(
    private val viewModel: CreateSettingsViewModel,
    private val summary: String
) {
    suspend fun save() {
        viewModel.gameLive.value?.let { game ->
            if (game.summary != summary) {
                game.summary = summary
                viewModel.repository.saveGame(game)
            }
        }
    }
}
