package app.creation.settings

import model2.Game

/**
 * Class to update the text of the question
 */
class UpdateQuestionTextAction(
    private val viewModel: EditQuestionViewModel,
    private val game: Game
) {
    suspend fun save() {
        // Saves the whole game given; this action changes no field itself.
        viewModel.repository.saveGame(game)
    }
}
