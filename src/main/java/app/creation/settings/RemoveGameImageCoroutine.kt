/*
 * Removes the current game's image through the repository. gameLive must already hold a value, or
 * the non-null assertion throws.
 */
package app.creation.settings

suspend fun removeGameImageCoroutine(viewModel: CreateSettingsViewModel) {
    viewModel.repository.removeGameImage(viewModel.gameLive.value!!)
}
