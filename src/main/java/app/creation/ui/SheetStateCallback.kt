/*
 * Bottom sheet state callback that does the cleanup when a sheet closes. BaseFragment.showSheet
 * registers it. Only the expanded and collapsed states do anything; states such as dragging or
 * settling leave everything as it is.
 */
package app.creation.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Follows a BottomSheet: the dark back shows while the sheet is open. When the sheet closes, the
 * fragments shown in it are removed, then hiddenCallback (once) and onDismissListener run.
 * A data class, so adding it again for the same sheet adds no second callback.
 */
data class SheetStateCallback(val bottomSheet: BottomSheet) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> bottomSheet.darkBackLayout.visibility = View.VISIBLE
            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheet.darkBackLayout.visibility = View.GONE
                val sheetLayout = bottomSheet.sheetLayout
                (0 until sheetLayout.childCount).map { sheetLayout.getChildAt(it) }.forEach { child ->
                    val fragment = try {
                        // findFragment throws IllegalStateException for a view that no fragment
                        // created; such children are skipped.
                        FragmentManager.findFragment<Fragment>(child)
                    } catch (ex: IllegalStateException) {
                        null
                    }
                    // Only fragments that are still added get removed; commit is asynchronous, so
                    // their views go away later.
                    if (fragment != null && fragment.isAdded) {
                        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }
                val callback = bottomSheet.hiddenCallback
                // Cleared before it is invoked, so a callback that sets a new hiddenCallback keeps
                // it for the next close.
                bottomSheet.hiddenCallback = null
                callback?.invoke()
                bottomSheet.onDismissListener?.invoke()
            }
        }
    }

    /**
     * Slide offsets are ignored; only state changes drive this callback.
     */
    override fun onSlide(view: View, slideOffset: Float) {
    }
}
