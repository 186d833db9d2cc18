// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: RecyclerView extensions the app calls.
package com.lxj.androidktx.core

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder

typealias PartialBind<T> = (ViewHolder, T, Int, List<Any>) -> Unit
typealias FullBind<T> = (ViewHolder, T, Int) -> Unit

fun RecyclerView.vertical(spanCount: Int = 0): RecyclerView = apply {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount) else LinearLayoutManager(context)
}

fun RecyclerView.horizontal(spanCount: Int = 0): RecyclerView = apply {
    layoutManager = if (spanCount > 1) GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false)
    else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/** Draws a [size] px line of [color] after every item; replaces an earlier divider. */
fun RecyclerView.divider(color: Int = Color.parseColor("#DDDDDD"), size: Int = 1): RecyclerView = apply {
    for (i in itemDecorationCount - 1 downTo 0) if (getItemDecorationAt(i) is LineDivider) removeItemDecorationAt(i)
    addItemDecoration(LineDivider(color, size))
}

private class LineDivider(color: Int, private val size: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    private fun RecyclerView.isVertical() = (layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.isVertical()) outRect.bottom = size else outRect.right = size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (parent.isVertical()) c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + size).toFloat(), paint)
            else c.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + size).toFloat(), v.bottom.toFloat(), paint)
        }
    }
}

/**
 * Sets an EasyAdapter over [data] with item layout [layoutId]; the full binder is whichever of
 * the binder arguments is given (callers name it differently), the partial one runs for payload updates.
 */
fun <T> RecyclerView.bindData(
    data: List<T>,
    layoutId: Int = 0,
    bindFnPartial: PartialBind<T>? = null,
    bindFn: FullBind<T>? = null,
    onItemClick: ((View, ViewHolder, Int) -> Unit)? = null,
    id: Int = 0, itemLayout: Int = 0, res: Int = 0,
    bind: PartialBind<T>? = null,
    onBind: FullBind<T>? = null, itemBinder: FullBind<T>? = null, binder: FullBind<T>? = null,
    itemListener: FullBind<T>? = null, setup: FullBind<T>? = null, convert: FullBind<T>? = null,
    bindFull: FullBind<T>? = null, onBindItem: FullBind<T>? = null,
    lastBind: FullBind<T>? = null
): RecyclerView = apply {
    val full = bindFn ?: onBind ?: itemBinder ?: binder ?: itemListener ?: setup ?: convert ?: bindFull ?: onBindItem ?: lastBind
    val partial = bindFnPartial ?: bind
    val layout = listOf(layoutId, id, itemLayout, res).firstOrNull { it != 0 } ?: 0
    val easy = object : EasyAdapter<T>(data, layout) {
        override fun bind(holder: ViewHolder, t: T, position: Int) {
            full?.invoke(holder, t, position)
        }

        override fun bindWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) {
            if (partial != null) partial(holder, t, position, payloads) else bind(holder, t, position)
        }
    }
    onItemClick?.let { click ->
        easy.setOnItemClickListener(object : MultiItemTypeAdapter.SimpleOnItemClickListener() {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) =
                click(view, holder as ViewHolder, position)
        })
    }
    adapter = easy
}

/** bindData with the full binder third. */
fun <T> RecyclerView.bindData(data: List<T>, layoutId: Int, bindFn: FullBind<T>): RecyclerView =
    bindData(data, layoutId, bindFn = bindFn, lastBind = null)

/** bindData whose third argument keys each item (unused: the adapter has no stable ids). */
fun <T> RecyclerView.bindData(data: List<T>, layoutId: Int, itemKey: (T) -> Any?, bindFn: FullBind<T>): RecyclerView =
    bindData(data, layoutId, bindFn = bindFn)

/** bindData with the full binder before the partial one. */
fun <T> RecyclerView.bindData(data: List<T>, layoutId: Int, bindFn: FullBind<T>, bindFnPartial: PartialBind<T>): RecyclerView =
    bindData(data, layoutId, bindFnPartial, bindFn)

/** bindData for callers that name the arguments differently. */
fun <T> RecyclerView?.bindData(
    items: List<T>? = null, list: List<T>? = null, layoutId: Int = 0, itemLayout: Int = 0,
    binder: FullBind<T>? = null, convert: FullBind<T>? = null
): RecyclerView = this!!.bindData((items ?: list)!!, if (layoutId != 0) layoutId else itemLayout, bindFn = binder ?: convert)
