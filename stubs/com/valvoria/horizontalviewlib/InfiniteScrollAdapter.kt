// Stand-in for valvoria HorizontalView (com.valvoria.horizontalviewlib), not served by any registry: InfiniteScrollAdapter, here passing the wrapped adapter's items through once.
package com.valvoria.horizontalviewlib

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
class InfiniteScrollAdapter<T>(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inner = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
        })
    }

    fun getRealPosition(position: Int): Int = if (inner.itemCount == 0) 0 else position % inner.itemCount

    /**
     * The wrapped count is not enlarged, so positions stay below it and getRealPosition returns
     * them unchanged; the library's infinite adapter loops by reporting a larger count.
     */
    override fun getItemCount() = inner.itemCount
    override fun getItemViewType(position: Int) = inner.getItemViewType(getRealPosition(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inner.onCreateViewHolder(parent, viewType)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = inner.onBindViewHolder(holder, getRealPosition(position))
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        inner.onBindViewHolder(holder, getRealPosition(position), payloads)
}
