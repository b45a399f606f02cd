/*
 * Stores a new minimum age and saves the game only when it differs; with no current game nothing
 * happens.
 */
package app.creation.settings

class SaveMinAgeAction(
    private val viewModel: CreateSettingsViewModel,
    private val minAge: Int
) {
    suspend fun save() {
        viewModel.gameLive.value?.let { game ->
            if (game.ageMin == null || game.ageMin != minAge) {
                game.ageMin = minAge
                viewModel.repository.saveGame(game)
            }
        }
    }
}
