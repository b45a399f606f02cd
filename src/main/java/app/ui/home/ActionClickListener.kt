/*
 * Handles share-screen clicks. Action 0 copies the game code, prefixed with "#", to the clipboard.
 * Any other action calls the view model's onClose.
 */
package app.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View

class ActionClickListener(private val fragment: ShareGameFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // 0 : copie le code du quiz dans le presse-papiers
            0 -> {
                val code = fragment.viewModel.game.code
                // A null code copies an empty string rather than "#null".
                val text = if (code != null) "#$code" else ""
                val clipboard = fragment.requireContext().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
            }
            else -> fragment.viewModel.onClose.invoke()
        }
    }
}
