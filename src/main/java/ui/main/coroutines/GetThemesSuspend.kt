package ui.main.coroutines

import app.i18n.QuizApplication

/**
 * Calls onComplete only after the loaded themes are stored in QuizApplication.themes.
 */
class GetThemesSuspend(private val viewModel: MainViewModel, private val onComplete: () -> Unit) {
    suspend fun invoke() {
        val themes = viewModel.themeRepository.loadThemes()
        QuizApplication.themes = themes
        onComplete()
    }
}
