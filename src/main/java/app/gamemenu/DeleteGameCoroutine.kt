/*
 * Suspends while the repository's deleteGame runs for the given game, and returns once that call
 * completes.
 */
package app.gamemenu

import model2.Game

/**
 * DELETE, once confirmed: the game is removed from qf_games.
 */
class DeleteGameCoroutine(
    private val viewModel: HomeViewModel,
    private val game: Game,
) {
    suspend operator fun invoke() {
        viewModel.gameRepository.deleteGame(game)
    }
}
