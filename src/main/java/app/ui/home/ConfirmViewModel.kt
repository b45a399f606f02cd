package app.ui.home

import androidx.lifecycle.ViewModel
import model2.Game

/**
 * State of the share screen: the game shared, and the action run when the screen is closed.
 */
class ConfirmViewModel(@JvmField val source: Game, @JvmField val callback: () -> Unit) : ViewModel() {

    /**
     * Closes the share screen: runs the callback.
     */
    fun navigateClose() {
        callback.invoke()
    }
}
