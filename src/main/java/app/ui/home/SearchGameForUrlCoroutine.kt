/*
 * Fetches the released game whose id is the given URL and passes a found game to onGameImported,
 * if that callback is set.
 */
package app.ui.home

suspend fun searchGameForUrl(viewModel: ImportViewModel, url: String) {
    when (val game = viewModel.repository.getGame(release = true, gameId = url)) {
        null -> {

        }

        else -> {
            viewModel.onGameImported?.invoke(game)
        }
    }
}
