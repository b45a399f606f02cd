/*
 * Fetches the released copy of the game. If one exists, it wraps it in a share view model whose
 * close action hides the share alert and passes it to the share callback. Otherwise it requests a
 * popup built from the publication strings.
 */
package drive

import app.creation.ui.AuthorPopupModel
import app.i18n.translate
import app.quiz.model.StringKey
import app.ui.home.ShareViewModel
import model2.Game

class ShareGameJob(
    private val viewModel: DriveActivityViewModel,
    private val game: Game,
) {
    suspend fun run() {
        val copy = viewModel.gameRepository.getGame(
            release = true,
            gameId = game.id,
        )
        // A null copy means no released version came back, so the dialog is shown instead.
        if (copy != null) {
            val confirmViewModel = ShareViewModel(copy) {
                viewModel.onHideSheet?.invoke(ShareGameAlert.instance)
            }
            viewModel.onShareReady?.invoke(confirmViewModel)
        } else {
            val popupModel = AuthorPopupModel(
                title = StringKey.PUBLICATION_MANDATORY.translate(),
                message = StringKey.PUBLICATION_MANDATORY_NOTICE.translate(),
                null,
                null,
            ) { viewModel.onHideSheet?.invoke(NoGameAlert.instance) }
            viewModel.onDialogRequest?.invoke(popupModel)
        }
    }
}
