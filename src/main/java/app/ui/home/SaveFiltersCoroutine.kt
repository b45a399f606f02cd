/*
 * Writes the chosen lists into the current user's document when invoked from a coroutine.
 */
package app.ui.home

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.tasks.await

/**
 * Saves the chosen themes and languages in the user's profile (qf_users); the public list follows
 * the profile and is built again.
 */
class SaveFiltersCoroutine(
    private val viewModel: FilterViewModel,
    private val themes: List<String>,
    private val languages: List<String>,
) {
    suspend operator fun invoke() {
        // With no loaded user, nothing is written.
        val user = viewModel.currentUser.value ?: return
        try {
            // await suspends until the update ends; only these two fields change.
            viewModel.repository.users.document(user.uid)
                .update(mapOf("themes" to themes, "languages" to languages)).await()
        } catch (e: Exception) {
            // Failures are recorded, not rethrown.
            FirebaseCrashlytics.getInstance().log("Error save filters")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
