/*
 * Draws a divider after every list item except the last: to the right in a horizontal list, below
 * in a vertical one. getItemOffsets reserves the divider's intrinsic size on that side, and onDraw
 * paints into that gap, so dividers do not overlap the next item. With no drawable set, nothing is
 * reserved or drawn.
 */
package com.welsalia.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [drawable] between a list's items (after each but the last), across [orientation]. */
class IndexDividerItemDecoration(context: Context?, private val orientation: Int) : RecyclerView.ItemDecoration() {

    var drawable: Drawable? = null

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with NO_POSITION, such as one being removed, counts as last and gets no divider.
        // With no adapter the last index is -1.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        if (isLast(view, parent)) return
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = divider.intrinsicWidth else outRect.bottom = divider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.HORIZONTAL) {
                // The bounds start at the child's right edge and span its height, filling exactly
                // the gap that getItemOffsets left.
                divider.setBounds(child.right, child.top, child.right + divider.intrinsicWidth, child.bottom)
            } else {
                divider.setBounds(child.left, child.bottom, child.right, child.bottom + divider.intrinsicHeight)
            }
            divider.draw(c)
        }
    }
}
