package app.ui.home

/**
 * An unknown URL does nothing. The callback runs only when a game is returned.
 */
suspend fun searchGameForUrl(viewModel: ImportViewModel, url: String) {
    when (val game = viewModel.repository.getGame(isLogged = true, url = url)) {
        null -> {

        }

        else -> {
            viewModel.onGameSelected?.invoke(game)
        }
    }
}
