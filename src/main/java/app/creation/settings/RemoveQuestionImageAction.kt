/*
 * Removes the question's image from the current game; throws if gameLive is empty.
 */
package app.creation.settings

class RemoveQuestionImageAction(
    private val viewModel: EditQuestionViewModel
) {
    suspend fun remove() {
        viewModel.repository.removeQuestionImage(viewModel.gameLive.value!!, viewModel.question.id)
    }
}
