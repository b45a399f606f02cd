/*
 * Suspends while the edit view model's repository saves the passed game.
 */
package app.creation.settings

import model2.Game

suspend fun deleteQuestionCoroutine(viewModel: EditQuestionViewModel, game: Game) {
    viewModel.repository.saveGame(game)
}
