package app.ui.home

/**
 * A code with no match does nothing. The callback runs only for a found game and only when a
 * callback is set.
 */
suspend fun searchGameForCode(viewModel: ImportViewModel, code: String) {
    when (val game = viewModel.repository.findGameByCode(isLogged = true, code = code)) {
        null -> {

        }

        else -> {
            viewModel.onGameSelected?.invoke(game)
        }
    }
}
