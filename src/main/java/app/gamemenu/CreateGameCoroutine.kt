/*
 * Suspends on the repository's createGame for the user. Its callback then passes the resulting
 * game and the same user to onEditGame, and the call is skipped while onEditGame is null.
 */
package app.gamemenu

import model2.UserProfile

/**
 * Create a game: a new draft authored by the user is written, then opened in the editor.
 */
class CreateGameCoroutine(
    private val viewModel: HomeViewModel,
    private val user: UserProfile,
) {
    suspend operator fun invoke() {
        viewModel.gameRepository.createGame(user) { game ->
            viewModel.onEditGame?.invoke(game, user)
        }
    }
}
