/*
 * Stores the bitmap as the edited question's image; throws if gameLive holds no game.
 */
package app.creation.settings

import android.graphics.Bitmap

class SaveQuestionImageAction(
    private val viewModel: EditQuestionViewModel,
    private val bitmap: Bitmap
) {
    suspend fun save() {
        viewModel.repository.saveQuestionImage(
            viewModel.gameLive.value!!,
            viewModel.question.id,
            bitmap
        )
    }
}
