/*
 * Turns the buttons and the page measurement of the drive screens into actions on
 * DriveActivityViewModel. Page moves set pageIndex at once on the caller's thread, while share,
 * delete-all and question start launch a job in viewModelScope and return without waiting for it.
 */
package drive

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model2.Question
import java.util.Date

/** Share of the start page: the share sheet of the released game, or the publication notice. */
class ShareHandler(private val viewModel: DriveActivityViewModel) : () -> Unit {
    override fun invoke() {
        // viewModel.game is read when the coroutine runs, not when the handler is built, so the
        // job gets the game as it is at that moment.
        viewModel.viewModelScope.launch { ShareGameJob(viewModel, viewModel.game).run() }
    }
}

/** Start of the start page: turns to the first question page. */
class StartHandler(private val viewModel: DriveActivityViewModel) : () -> Unit {
    override fun invoke() {
        // Sets 1 outright rather than adding one, so the result is the same whichever page was
        // shown before.
        viewModel.pageIndex.value = 1
    }
}

/** Delete all scores of the start page. */
class DeleteAllScoresHandler(private val viewModel: DriveActivityViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { RemoveAllScoresJob(viewModel).run() }
    }
}

/**
 * Start of a question page: the question becomes the game's current one, from now, and the
 * release is updated so the players' pages follow.
 */
class StartQuestionHandler(
    private val driveActivityViewModel: DriveActivityViewModel,
    private val question: Question,
) : (Question) -> Unit {
    override fun invoke(selected: Question) {
        // Both fields are written before the job is launched, because UpdateDrivingGameJob sends
        // the whole in-memory game; the id comes from the question this handler was built for.
        driveActivityViewModel.game.currentQuestionId = question.id
        driveActivityViewModel.game.currentQuestionStart = Date()
        driveActivityViewModel.viewModelScope.launch { UpdateDrivingGameJob(driveActivityViewModel).run() }
    }
}

/** Next of a question page: one page forward. */
class NextPageHandler(private val viewModel: DriveActivityViewModel) : (Question) -> Unit {
    override fun invoke(question: Question) {
        // An unset index counts as 0, so the first call gives 1.
        viewModel.pageIndex.value = (viewModel.pageIndex.value ?: 0) + 1
    }
}

/** Previous of a question page: one page back. */
class PreviousPageHandler(private val driveActivityViewModel: DriveActivityViewModel) : (Question) -> Unit {
    override fun invoke(question: Question) {
        // An unset index counts as 0 here too.
        driveActivityViewModel.pageIndex.value = (driveActivityViewModel.pageIndex.value ?: 0) - 1
    }
}

/** The measured height of a question page, passed on to the pager. */
class HeightHandler(private val viewModel: DriveActivityViewModel) : (Int) -> Unit {
    override fun invoke(height: Int) {
        // When no pager callback is set, the height is dropped.
        viewModel.onPageChanged?.invoke(height)
    }
}

/** Run once the sheet is hidden after the share sheet: nothing more to do. */
object ShareGameAlert {
    @JvmField val instance: () -> Unit = {}
}

/** Run once the sheet is hidden after the publication notice: nothing more to do. */
object NoGameAlert {
    @JvmField val instance: () -> Unit = {}
}
