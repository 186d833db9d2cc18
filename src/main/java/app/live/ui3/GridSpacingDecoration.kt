/*
 * Adds gaps around the items of a grid or staggered-grid RecyclerView and paints them in one
 * color. getItemOffsets sets each item's insets during layout: equal side gaps between columns,
 * and a bottom gap on every row but the last. onDraw then fills strips to the right of and below
 * each attached child, beneath the item views, with spacing as the gap in pixels.
 */
package app.live.ui3

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class GridSpacingDecoration(val spacing: Int, color: Int) :
    RecyclerView.ItemDecoration() {
    val dividerPaint: Paint = Paint(1)

    init {
        dividerPaint.color = color
        dividerPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = layoutParams.viewLayoutPosition
        val layoutManager = parent.layoutManager
        val spanCount: Int = when (layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            is StaggeredGridLayoutManager -> layoutManager.spanCount
            else -> -1
        }
        // An adapter must be set before layout, or the !! throws.
        val itemCount = parent.adapter!!.itemCount
        val layoutManager2 = parent.layoutManager
        // Items in the last row get no bottom spacing
        val isLastRow = if (layoutManager2 is GridLayoutManager) {
            // Rows are itemCount / spanCount rounded up. With 7 items in 3 spans there are 3 rows,
            // and only position 6 (6 / 3 + 1 = 3) is in the last row.
            val remainder = itemCount % spanCount
            val rowCount = itemCount / spanCount + (if (remainder != 0) 1 else 0)
            rowCount == position / spanCount + 1
        } else if (layoutManager2 !is StaggeredGridLayoutManager || (if (layoutManager2.orientation == 1) position < itemCount - (if (itemCount % spanCount == 0) spanCount else itemCount % spanCount) else (position + 1) % spanCount != 0)) {
            false
        } else {
            true
        }
        val layoutManager3 = parent.layoutManager
        val spanIndex: Int = if (layoutManager3 is GridLayoutManager) {
            (position + 1) % spanCount
        } else if (layoutManager3 is StaggeredGridLayoutManager) {
            if (layoutManager3.orientation != 1) {
                itemCount - itemCount % spanCount
            } else {
                (position + 1) % spanCount
            }
        } else {
            position + 1
        }
        val gapCount = spanCount - 1
        // An item's left and right insets add up to eachOffset, split by the column position %
        // spanCount. With spacing 30 and 3 spans, eachOffset is 20, and columns 0, 1 and 2 get
        // 0/20, 10/10 and 20/0. So every item keeps the same width and each inner gap adds up to
        // 30.
        val eachOffset = gapCount * spacing / spanCount
        val left = (spacing - eachOffset) * (position % spanCount)
        outRect.set(left, 0, eachOffset - left, if (isLastRow) 0 else spacing)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        for (i in 0 until parent.childCount) {
            val childAt = parent.getChildAt(i)
            val layoutParams = childAt.layoutParams as RecyclerView.LayoutParams
            val left: Int = childAt.left
            val right: Int = childAt.right
            // The bottom strip is spacing tall from the bottom margin edge. The right strip runs
            // from top to bottom + spacing, so the corner between them is filled too.
            val bottom = childAt.bottom + layoutParams.bottomMargin + spacing
            val paint = dividerPaint
            if (paint != null) {
                c.drawRect(left.toFloat(), (childAt.bottom + layoutParams.bottomMargin).toFloat(), right.toFloat(), bottom.toFloat(), paint)
            }
            val top: Int = childAt.top
            val bottom2 = childAt.bottom
            val right2 = childAt.right + layoutParams.rightMargin + spacing
            val paint2 = dividerPaint
            if (paint2 != null) {
                c.drawRect((childAt.right + layoutParams.rightMargin).toFloat(), top.toFloat(), right2.toFloat(), (bottom2 + spacing).toFloat(), paint2)
            }
        }
    }
}
