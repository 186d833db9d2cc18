// Stand-in for valvoria HorizontalView (com.valvoria.horizontalviewlib), not served by any registry: a horizontal RecyclerView.
package com.valvoria.horizontalviewlib

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HorizontalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private val itemChangedListeners = ArrayList<OnItemChangedListener>()

    fun addOnItemChangedListener(listener: OnItemChangedListener) {
        itemChangedListeners.add(listener)
    }

    /** The item scrolled to becomes the current one: the listeners are told of it. */
    override fun smoothScrollToPosition(position: Int) {
        super.smoothScrollToPosition(position)
        itemChangedListeners.forEach { it.onCurrentItemChanged(findViewHolderForAdapterPosition(position), position) }
    }

    /** onCurrentItemChanged(holder, adapterPosition): the holder is null while the item is off screen. */
    interface OnItemChangedListener {
        fun onCurrentItemChanged(holder: ViewHolder?, position: Int)
    }
}
