/*
 * Suspending helper that records a user profile as an author of the game currently held by the
 * view model, then saves that game through the view model's repository.
 */
package app.creation.viewmodel

import model2.Player
import model2.UserProfile

/**
 * Returns without saving when gameState holds no game.
 */
internal suspend fun addAuthor(viewModel: CreateGameViewModel, userProfile: UserProfile) {
    // Keyed by userId, so saving again replaces this user's entry instead of adding another.
    val game = viewModel.gameState.value ?: return
    // The profile's fields are copied into a new Player, so later changes to the profile do not
    // reach the stored author.
    game.authors[userProfile.uid] = Player(
        uid = userProfile.uid,
        displayName = userProfile.displayName,
        photoPath = userProfile.photoPath,
        fcmTokens = userProfile.fcmTokens,
        0
    )
    // The game is changed in place before the save, so anyone holding the same object already sees
    // the new author.
    viewModel.gameRepository.saveGame(
        game = game
    )
}
