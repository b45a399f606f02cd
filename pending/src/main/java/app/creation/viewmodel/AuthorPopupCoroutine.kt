package app.creation.viewmodel

import app.creation.ui.AuthorPopupModel
import app.i18n.Strings
import app.quiz.model.StringKey

internal suspend fun authorPopup(viewModel: CreateGameViewModel, email: String) {
    // Only the first user matching the email is used; with no match, no popup is shown.
    val author = viewModel.gameLoader.getUsersByEmail(email)
        .firstOrNull()
    if (author != null) {
        viewModel.onAuthorRequested?.invoke(
            AuthorPopupModel(
                title = Strings.translate(StringKey.ADD_AUTHOR),
                content = author.displayName ?: "Inconnu",
                null,
                accept = { viewModel.onPopupChanged?.invoke(ConfirmAuthorPopup(viewModel, author)) },
                cancel = { viewModel.onPopupChanged?.invoke(DismissedPopup) })
        )
    }
}
