package app.creation.settings

import model2.Game

/**
 * Action to update the explanation of the question
 */
class UpdateQuestionExplanationAction(
    private val viewModel: EditQuestionViewModel,
    private val game: Game
) {
    suspend fun save() {
        // Saves the whole game given; this action changes no field itself.
        viewModel.repository.saveGame(game)
    }
}
