/*
 * Ties the filter sheet to its user and close action; SaveFiltersCoroutine reads currentUser and
 * repository from this object.
 */
package app.ui.home

import androidx.lifecycle.LiveData
import app.creation.ui.BaseViewModel
import app.listener.UserRepository
import model2.UserProfile

/**
 * State of the filter sheet: the user whose languages and themes are shown, and the action run
 * when the sheet is done (saved or cancelled).
 */
class FilterViewModel(
    @JvmField val currentUser: LiveData<UserProfile>,
    @JvmField val onDismiss: () -> Unit,
) : BaseViewModel() {

    @JvmField val repository = UserRepository()

    /**
     * Saving ends with the same onDismiss action that cancelling uses.
     */
    fun onSaved() {
        onDismiss.invoke()
    }
}
