/*
 * Persists the game via the view model's repository, then invokes any dismiss callback.
 */
package app.creation.settings

import model2.Game

class DeletePropositionJob(
    private val viewModel: EditPropositionViewModel,
    private val game: Game,
) {
    suspend fun run() {
        viewModel.repository.saveGame(game)
        viewModel.onDismiss?.invoke()
    }
}
