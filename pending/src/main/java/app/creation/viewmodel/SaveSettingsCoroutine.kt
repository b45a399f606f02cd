package app.creation.viewmodel

import model2.Player
import model2.UserProfile

internal suspend fun saveSettings(viewModel: CreateGameViewModel, userProfile: UserProfile) {
    // Keyed by userId, so saving again replaces this user's entry instead of adding another.
    viewModel.game.authors[userProfile.userId] = Player(
        readerId = userProfile.userId,
        displayName = userProfile.displayName,
        photoPath = userProfile.photoPath,
        registrationTokens = userProfile.fcmTokens,
        0
    )
    viewModel.answerStore.saveGame(
        game = viewModel.game
    )
}
