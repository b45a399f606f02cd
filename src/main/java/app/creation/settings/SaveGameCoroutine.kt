/*
 * Saves the given game through the repository and suspends until it finishes.
 */
package app.creation.settings

import model2.Game

internal suspend inline fun EditQuestionsViewModel.saveGame(game: Game) {
    repository.saveGame(game)
}
