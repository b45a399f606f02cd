/*
 * A plain holder: game and onClose are fixed at construction, and navigateClose only forwards to
 * onClose.
 */
package app.ui.home

import androidx.lifecycle.ViewModel
import model2.Game

/**
 * State of the share screen: the game shared, and the action run when the screen is closed.
 */
class ShareViewModel(@JvmField val game: Game, @JvmField val onClose: () -> Unit) : ViewModel() {

    /**
     * Closes the share screen: runs onClose.
     */
    fun navigateClose() {
        onClose.invoke()
    }
}
