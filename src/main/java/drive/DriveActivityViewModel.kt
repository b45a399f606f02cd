/*
 * Builds the pages for running a game live: a start page, one page per sorted question and a
 * ranking page, all sharing the same sync and score streams. Each handler is given this view
 * model, so pages act through it. Callers set the nullable callback fields to show dialogs, hide
 * sheets and share. On creation the current question is cleared and that reset state is written
 * back to the repository.
 */
package drive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.creation.ui.AuthorPopupModel
import app.listener.GameRepository
import app.listener.ScoreRepository
import app.ui.home.ShareViewModel
import kotlinx.coroutines.launch
import model2.Game
import model2.UserProfile
import ranking.RankingViewModel

class DriveActivityViewModel(
    val game: Game,
    user: UserProfile,
) : ViewModel() {

    val gameRepository = GameRepository()
    val scoreRepository = ScoreRepository()

    /**
     * Sync and score flows become LiveData, which collects only while observed, so every page
     * reads the same shared streams.
     */
    val syncState = gameRepository.listenGame(
        isDrivingRun = true,
        gameId = game.id,
    ).asLiveData()

    val scoresState = scoreRepository.listenAllScores(
        game = game,
    ).asLiveData()

    init {
        // Created and never used
        MutableLiveData<Int>()
    }

    val pageIndex = MutableLiveData(0)
    val pageIndexLive: LiveData<Int> = pageIndex

    /**
     * Order matters: index 0 is the start page, then one per question, then ranking; with 3
     * questions there are 5 entries and ranking sits at index 4.
     */
    val pageViewModels = mutableListOf<Any>()

    @JvmField
    var onDialogRequest: ((AuthorPopupModel) -> Unit)? = null
    @JvmField
    var onHideSheet: ((() -> Unit) -> Unit)? = null
    @JvmField
    var onShareReady: ((ShareViewModel) -> Unit)? = null
    var onPageChanged: ((Int) -> Unit)? = null

    init {
        // Cleared before pages are built so no question page starts out marked current.
        game.currentQuestionId = null
        pageViewModels.add(
            DriveStartViewModel(
                game = game,
                onShare = ShareHandler(this),
                onStart = StartHandler(this),
                scores = scoresState,
                onDelete = DeleteAllScoresHandler(this),
            ),
        )
        game.getSortedQuestions().forEach { question ->
            pageViewModels.add(
                DriveQuestionViewModel(
                    syncState,
                    question,
                    scoresState,
                    StartQuestionHandler(
                        driveActivityViewModel = this,
                        question = question,
                    ),
                    NextPageHandler(this),
                    PreviousPageHandler(
                        driveActivityViewModel = this,
                    ),
                    HeightHandler(this),
                ),
            )
        }
        pageViewModels.add(RankingViewModel(game, scoresState, null))
        // The repository update runs asynchronously in viewModelScope and is cancelled if the view
        // model is cleared first.
        viewModelScope.launch {
            game.currentQuestionId = null
            game.currentQuestionStart = null
            gameRepository.updateDrivingGame(game)
        }
    }
}
