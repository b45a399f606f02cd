/*
 * Suspends while the view model's repository saves the given game.
 */
package app.creation.settings

import model2.Game

suspend fun confirmActionCoroutine(viewModel: EditQuestionViewModel, game: Game) {
    viewModel.repository.saveGame(game)
}
