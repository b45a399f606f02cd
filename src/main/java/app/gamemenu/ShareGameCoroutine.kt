/*
 * Suspending callable that looks the game up by id and routes the result to one of two view-model
 * listeners: a share model when a copy comes back, a popup when none does.
 */
package app.gamemenu

import app.creation.ui.AuthorPopupModel
import app.i18n.translate
import app.quiz.model.StringKey
import app.ui.home.ShareViewModel
import model2.Game

/**
 * SHARE: the released copy of the game is shared; a game never released shows the publication
 * notice instead.
 */
class ShareGameCoroutine(
    private val viewModel: HomeViewModel,
    private val game: Game,
) {
    suspend operator fun invoke() {
        val release = viewModel.gameRepository.getGame(true, game.id)
        if (release != null) {
            val shareViewModel = ShareViewModel(release) {
                // The as cast is checked at run time, so AfterShareClose.INSTANCE must be a
                // Function0 or this close callback throws ClassCastException.
                viewModel.onCloseSheet?.invoke(AfterShareClose.INSTANCE as () -> Unit)
            }
            // A null onShareGame, like a null onShowPopup below, leaves the lookup done and
            // nothing shown.
            viewModel.onShareGame?.invoke(shareViewModel)
        } else {
            val popupModel = AuthorPopupModel(
                StringKey.PUBLICATION_MANDATORY.translate(),
                StringKey.PUBLICATION_MANDATORY_NOTICE.translate(),
                null,
                null,
                PublicationNoticeDismissAction(viewModel) as () -> Unit,
            )
            viewModel.onShowPopup?.invoke(popupModel)
        }
    }
}
