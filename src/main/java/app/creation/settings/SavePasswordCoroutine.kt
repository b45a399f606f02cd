/*
 * Stores a changed password on the current game and saves it; without a game, nothing happens.
 */
package app.creation.settings

suspend fun savePassword(viewModel: CreatePublishViewModel, password: String?) {
    viewModel.game.value?.run {
        if (this.password != password) {
            this.password = password
            viewModel.repository.saveGame(this)
        }
    }
}
