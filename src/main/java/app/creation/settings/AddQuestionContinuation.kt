package app.creation.settings

import model2.Game

/**
 * Completion of the [EditQuestionsListViewModel.addQuestion] coroutine.
 */
suspend fun GameSetupViewModel.AddQuestionContinuation(game: Game) {
    // Suspends until repository.saveGame returns, so code after this call sees the save finished.
    repository.saveGame(game)
}
