package com.google.android.exoplayer2.audio

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.widget.DragView

/**
 * Lays out DragView's cover slots from its list on a 3x3 grid: slot 0 takes the top-left 2x2,
 * 1 and 2 the right column, 3 to 5 the bottom row (the cells onInterceptTouchEvent maps touches
 * to). After a drag ([dragEnded]) the new order is reported through onActionUp.
 */
class DragViewLayoutTask(private val view: DragView, private val dragEnded: Boolean) : Runnable {
    override fun run() {
        view.removeAllViews()
        view.floatingView = null
        val cell = view.width / 3
        val inflater = LayoutInflater.from(view.context)
        view.mList.take(6).forEachIndexed { i, item ->
            val itemView = inflater.inflate(R.layout.item_layout_drag_view, view, false)
            val size = if (i == 0) cell * 2 else cell
            val lp = FrameLayout.LayoutParams(size, size)
            lp.leftMargin = when (i) { 1, 2, 5 -> cell * 2; 4 -> cell; else -> 0 }
            lp.topMargin = when (i) { 2 -> cell; 3, 4, 5 -> cell * 2; else -> 0 }
            itemView.tag = i
            view.setItemData(itemView, item)
            itemView.setOnClickListener(view)
            itemView.setOnLongClickListener(view)
            view.addView(itemView, lp)
        }
        if (dragEnded) view.onActionUp?.invoke()
    }
}
