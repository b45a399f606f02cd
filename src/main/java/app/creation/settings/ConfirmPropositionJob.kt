/*
 * Saves the game through the view model's repository, then calls the optional dismiss callback.
 */
package app.creation.settings

import model2.Game

class ConfirmPropositionJob(
    private val viewModel: EditPropositionViewModel,
    private val game: Game,
) {
    suspend fun run() {
        viewModel.repository.saveGame(game)
        viewModel.onDismiss?.invoke()
    }
}
