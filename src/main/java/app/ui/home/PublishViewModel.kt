package app.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.creation.ui.AuthorPopupModel
import app.quiz.model.GameStatus
import app.listener.GameRepository
import kotlinx.coroutines.launch
import model2.Game

class PublishViewModel(val game: Game, val onDone: () -> Unit) : ViewModel() {

    private val repository = GameRepository()
    var status: GameStatus
    var statusListener: ((AuthorPopupModel) -> Unit)? = null

    init {
        // Starts equal to the game's status, so calling setStatus with no change saves nothing.
        status = game.status
    }

    fun setStatus() {

        if (game.status != status) {

            // Asking for PUBLIC stores REVIEW, so a game never becomes public through this method.
            if (status == GameStatus.PUBLIC) {
                game.status = GameStatus.REVIEW
            }
            else {
                game.status = status
            }

            // The save is not awaited; onDone runs right away, and the save is cancelled if the
            // ViewModel is cleared.
            viewModelScope.launch {
                repository.saveGame(game)
            }
        }

        // Invoked whether or not anything changed.
        onDone.invoke()
    }
}
