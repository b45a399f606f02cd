package app.ui.home

/**
 * A code with no match calls onGameNotFound. The callback runs only for a found game and only when a
 * callback is set.
 */
suspend fun searchGameForCode(viewModel: ImportViewModel, code: String) {
    when (val game = viewModel.repository.findGameByCode(release = true, code = code)) {
        null -> {
            viewModel.onGameNotFound?.invoke()
        }

        else -> {
            viewModel.onGameImported?.invoke(game)
        }
    }
}
