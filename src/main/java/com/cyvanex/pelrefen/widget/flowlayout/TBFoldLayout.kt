/*
 * A wrapping row layout. onMeasure and onLayout make the same walk over the visible children,
 * starting a new row when a child would pass the right edge. horizontalSpacing separates children
 * within a row and verticalSpacing separates rows; gone children take no space.
 */
package com.cyvanex.pelrefen.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/** Lays its children out left to right, starting a new row when the next one does not fit. */
class TBFoldLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    var horizontalSpacing = (8 * resources.displayMetrics.density).toInt()
    var verticalSpacing = (8 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no width limit, every child stays on one row.
        val bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 check keeps a child wider than the row on the current row rather than
            // leaving an empty row above it.
            if (x > 0 && bounded && x + child.measuredWidth > maxWidth) {
                y += rowHeight + verticalSpacing
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth
            widest = maxOf(widest, x)
            // Spacing is added after widest is taken, so the last child's trailing gap is not
            // counted in the width.
            x += horizontalSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val right = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            // For example, in a 200-pixel row with 8-pixel spacing, children 100 and 80 wide start
            // at 0 and 108. A third child 30 wide would end at 218, so it starts the next row.
            if (x > paddingLeft && x + child.measuredWidth > right) {
                y += rowHeight + verticalSpacing
                x = paddingLeft
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + horizontalSpacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
