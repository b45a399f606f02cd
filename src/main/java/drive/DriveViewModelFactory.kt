/*
 * Hands ViewModelProvider a DriveActivityViewModel built from this game and user, whatever class
 * is asked for; the unchecked cast returns it as T.
 */
package drive

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import model2.Game
import model2.UserProfile

/**
 * Builds the DriveActivityViewModel of the game hosted by the user.
 */
class DriveViewModelFactory(
    private val game: Game,
    private val user: UserProfile,
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DriveActivityViewModel(game, user) as T
}
