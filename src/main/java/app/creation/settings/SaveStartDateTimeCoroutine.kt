/*
 * Sets and saves the current game's start date only when it differs; without a game, nothing
 * happens.
 */
package app.creation.settings

import java.util.Date

suspend fun saveStartDateTime(viewModel: CreatePublishViewModel, startDateTime: Date) {
    viewModel.game.value?.run {
        if (startDate != startDateTime) {
            startDate = startDateTime
            viewModel.repository.saveGame(this)
        }
    }
}
