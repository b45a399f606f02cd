/*
 * Updates the current game's title and saves it only when the text differs; with no current game
 * nothing happens.
 */
package app.creation.settings

class SaveTitleAction(
    private val viewModel: CreateSettingsViewModel,
    private val title: String
) {
    suspend fun save() {
        viewModel.gameLive.value?.let { game ->
            if (game.title != title) {
                game.title = title
                viewModel.repository.saveGame(game)
            }
        }
    }
}
