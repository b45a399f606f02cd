/*
 * Stores the bitmap as the current game's image; throws if gameLive holds no game.
 */
package app.creation.settings

import android.graphics.Bitmap

class SaveGameImageAction(
    private val viewModel: CreateSettingsViewModel,
    private val bitmap: Bitmap
) {
    suspend fun save() {
        viewModel.repository.saveImage(viewModel.gameLive.value!!, bitmap)
    }
}
