/*
 * Suspending callable that stores the game it was built with through the view model's game
 * repository, called as a function.
 */
package app.gamemenu

import model2.Game

/**
 * NEW_VERSION, once confirmed: the game, its version raised and back to draft, is saved.
 */
class SaveNewVersionCoroutine(
    private val viewModel: HomeViewModel,
    private val game: Game,
) {
    suspend operator fun invoke() {
        viewModel.gameRepository.saveGame(game)
    }
}
