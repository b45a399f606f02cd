package app.creation.settings

import model2.Game

/**
 * Completion of the [EditQuestionsFragment.addNewQuestion] coroutine.
 */
suspend fun EditQuestionsViewModel.addQuestion(game: Game) {
    // Suspends until repository.saveGame returns, so code after this call sees the save finished.
    repository.saveGame(game)
}
