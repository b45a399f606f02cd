package app.gamemenu

import model2.Game

/**
 * DELETE, once confirmed: the game is removed from qf_games.
 */
class CancelableDialog(
    private val viewModel: HomeViewModel,
    private val game: Game,
) {
    suspend operator fun invoke() {
        viewModel.userStore.deleteGame(game)
    }
}
