/*
 * Looks up a user by e-mail and asks the view model to show an author popup. Each popup button
 * routes an action back through onSheetRequested. If either view-model callback is null, nothing
 * is shown or run.
 */
package app.creation.viewmodel

import app.creation.ui.AuthorPopupModel
import app.i18n.translate
import app.quiz.model.StringKey

internal suspend fun authorPopup(viewModel: CreateGameViewModel, email: String) {
    // Only the first user matching the email is used; with no match, a popup says the e-mail is unknown.
    val author = viewModel.userRepository.getUsersByEmail(email)
        .firstOrNull()
    if (author != null) {
        // The name falls back to "Inconnu" when there is none. Submit adds this user as author,
        // while dismiss skips.
        viewModel.onAuthorRequested?.invoke(
            AuthorPopupModel(
                title = StringKey.ADD_AUTHOR.translate(),
                message = author.displayName ?: "Inconnu",
                null,
                onSubmit = { viewModel.onSheetRequested?.invoke(AddAuthorAction(viewModel, author) as () -> Unit) },
                onDismiss = { viewModel.onSheetRequested?.invoke(SkipAction.instance as () -> Unit) })
        )
    } else {
        // With no match, both buttons only skip.
        viewModel.onAuthorRequested?.invoke(
            AuthorPopupModel(StringKey.ADD_AUTHOR.translate(), StringKey.INCORRECT_EMAIL.translate(), null,
                { viewModel.onSheetRequested?.invoke(SkipAction.instance as () -> Unit) },
                { viewModel.onSheetRequested?.invoke(SkipAction.instance as () -> Unit) })
        )
    }
}
