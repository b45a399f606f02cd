package app.creation.settings

import model2.Game

suspend fun setQuestionType(viewModel: QuestionViewModel2, game: Game) {
    // onAnswered runs only after saveGame returns, and not if it throws.
    viewModel.events.saveGame(game)
    viewModel.onAnswered?.invoke()
}
