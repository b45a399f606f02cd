/*
 * Item decoration that puts the same horizontal inset on the left and right of every item.
 */
package app.creation.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds the given dimension as a margin on both sides of each item.
 */
class SpacingDecoration(context: Context, @DimenRes horizontalMargin: Int) : RecyclerView.ItemDecoration() {

    /**
     * Converted once at construction; getDimension returns pixels as a float, and toInt truncates
     * it, so 12.75 px becomes 12.
     */
    private val horizontalMarginPx: Int = context.resources.getDimension(horizontalMargin).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Top and bottom stay unchanged, so in a horizontal list two neighbouring items end up
        // twice the margin apart.
        outRect.right = horizontalMarginPx
        outRect.left = horizontalMarginPx
    }
}
