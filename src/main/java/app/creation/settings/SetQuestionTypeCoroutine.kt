package app.creation.settings

import model2.Game

suspend fun setQuestionType(viewModel: QuestionTypeViewModel, game: Game) {
    // onTypeSelected runs only after saveGame returns, and not if it throws.
    viewModel.repository.saveGame(game)
    viewModel.onTypeSelected?.invoke()
}
