package app.creation.settings

import model2.Game

/**
 * Identical to confirmActionCoroutine: it saves the whole game.
 */
suspend fun deleteQuestionCoroutine(viewModel: QuestionViewModel3, game: Game) {
    viewModel.repository.saveGame(game)
}
