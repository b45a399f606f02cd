/*
 * Stores a new maximum age and saves the game only when it differs; with no current game nothing
 * happens.
 */
package app.creation.settings

class SaveMaxAgeAction(
    private val viewModel: CreateSettingsViewModel,
    private val maxAge: Int
) {
    suspend fun save() {
        viewModel.gameLive.value?.let { game ->
            if (game.ageMax == null || game.ageMax != maxAge) {
                game.ageMax = maxAge
                viewModel.repository.saveGame(game)
            }
        }
    }
}
