package ui.main.coroutines

import app.i18n.QuizApplication

/**
 * Calls onComplete only after the fetched languages are stored in QuizApplication.languages.
 */
class GetLanguagesSuspend(private val viewModel: MainViewModel, private val onComplete: () -> Unit) {
    suspend fun invoke() {
        val languages = viewModel.languageRepository.fetchLanguages()
        QuizApplication.languages = languages
        onComplete()
    }
}
