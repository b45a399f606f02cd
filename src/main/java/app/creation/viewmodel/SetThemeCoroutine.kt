/*
 * Saves the given game through the view model's game repository.
 */
package app.creation.viewmodel

import model2.Game

internal suspend fun setTheme(viewModel: CreateGameViewModel, game: Game) {
    viewModel.gameRepository.saveGame(
        game = game
    )
}
