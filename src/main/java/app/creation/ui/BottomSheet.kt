/*
 * Wraps a sheet layout and its dark backdrop. At construction it fetches the layout's
 * BottomSheetBehavior, sets peek height 0 and starts collapsed with the backdrop hidden.
 * SheetStateCallback, which BaseFragment.showSheet adds, shows or hides the backdrop as the state
 * changes and runs hiddenCallback and onDismissListener.
 */
package app.creation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A sheet laid out in a CoordinatorLayout with a BottomSheetBehavior, over a dark back layout.
 * Collapsed (peek height 0) is its closed state. A tap on the dark back closes it only while
 * dismissable.
 */
class BottomSheet(
    @JvmField val sheetLayout: ConstraintLayout,
    @JvmField val darkBackLayout: FrameLayout,
    @JvmField var dismissable: Boolean,
) {
    /**
     * BottomSheetBehavior.from throws IllegalArgumentException unless sheetLayout is a direct
     * child of a CoordinatorLayout and carries this behavior.
     */
    @JvmField var sheetBehavior: BottomSheetBehavior<ConstraintLayout> = BottomSheetBehavior.from(sheetLayout)

    /** Runs once, the next time the sheet is closed. */
    @JvmField var hiddenCallback: (() -> Unit)? = null

    /** Runs each time the sheet is closed. */
    @JvmField var onDismissListener: (() -> Unit)? = null

    /**
     * Once set, the sheet fills its parent's height when true, and wraps its content otherwise,
     * from the next time it is shown (see applyHeight). Unset, the layout's own height stays.
     */
    @JvmField var fullHeight: Boolean? = null

    /** Gives the sheet the height fullHeight asks for; does nothing while it is unset. */
    fun applyHeight() {
        val full = fullHeight ?: return
        // The params object is changed and then set back, which requests a new layout; for
        // example, fullHeight set to true gives MATCH_PARENT.
        sheetLayout.layoutParams = sheetLayout.layoutParams.apply {
            height = if (full) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Runs after the property initializers above, so sheetBehavior is already set when this block
     * runs.
     */
    init {
        sheetBehavior.peekHeight = 0
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        darkBackLayout.visibility = View.GONE
        // dismissable is read at tap time, so changing it later takes effect at once.
        darkBackLayout.setOnClickListener {
            if (dismissable) {
                sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
