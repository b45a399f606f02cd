/*
 * Stores a new end date on the current game and saves it if changed.
 */
package app.creation.settings

import java.util.Date

internal suspend fun CreatePublishViewModel.saveEndDate(endDateTime: Date) {
    game.value?.also { game ->
        if (game.endDate != endDateTime) {
            game.endDate = endDateTime
            repository.saveGame(game)
        }
    }
}
