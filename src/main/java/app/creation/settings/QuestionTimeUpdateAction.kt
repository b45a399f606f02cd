package app.creation.settings

import model2.Game

/**
 * Action to update the time of the question
 */
class QuestionTimeUpdateAction(
    private val viewModel: EditQuestionViewModel,
    private val game: Game
) {
    /**
     * Saves the whole game given; this action changes no field itself.
     */
    suspend fun save() {
        viewModel.repository.saveGame(game)
    }
}
