// Stand-in for EasyAdapter (com.lxj.easyadapter), not served by any registry: RecyclerView adapters over a data list.
package com.lxj.easyadapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** findView/findViewOrNull are the names some binders use. */
open class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {
    private val views = SparseArray<View>()

    fun <T : View> getViewOrNull(viewId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return (views[viewId] ?: convertView.findViewById<View>(viewId)?.also { views.put(viewId, it) }) as T?
    }

    fun <T : View> getView(viewId: Int): T = getViewOrNull(viewId) ?: error("No view with id $viewId")

    fun setText(viewId: Int, text: CharSequence?): ViewHolder = apply { getView<TextView>(viewId).text = text }

    fun <T : View> findView(viewId: Int): T = getView(viewId)

    fun <T : View> findViewOrNull(viewId: Int): T? = getViewOrNull(viewId)
}

interface ItemDelegate<T> {
    val layoutId: Int
    fun isForViewType(item: T, position: Int): Boolean
    fun bind(holder: ViewHolder, t: T, position: Int)
    fun bindWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) = bind(holder, t, position)
}

open class MultiItemTypeAdapter<T>(data: List<T>) : RecyclerView.Adapter<ViewHolder>() {
    @set:JvmName("assignData")
    var data: List<T> = data
    private val delegates = mutableListOf<ItemDelegate<T>>()
    private var itemClick: OnItemClickListener? = null

    fun setData(list: List<T>) {
        data = list
    }

    fun addItemDelegate(delegate: ItemDelegate<T>) = apply { delegates.add(delegate) }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClick = listener
    }

    override fun getItemCount() = data.size

    /**
     * When no delegate matches, the first delegate's type (0) is used in this stub, unlike
     * EasyAdapter, which throws an IllegalArgumentException for a position no delegate matches.
     */
    override fun getItemViewType(position: Int): Int =
        delegates.indexOfFirst { it.isForViewType(data[position], position) }.coerceAtLeast(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(delegates[viewType].layoutId, parent, false))
        holder.itemView.setOnClickListener { v ->
            val p = holder.bindingAdapterPosition
            if (p != RecyclerView.NO_POSITION) itemClick?.onItemClick(v, holder, p)
        }
        holder.itemView.setOnLongClickListener { v ->
            val p = holder.bindingAdapterPosition
            p != RecyclerView.NO_POSITION && itemClick?.onItemLongClick(v, holder, p) == true
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        delegates[holder.itemViewType].bind(holder, data[position], position)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) =
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else delegates[holder.itemViewType].bindWithPayloads(holder, data[position], position, payloads)

    interface OnItemClickListener {
        fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int)
        fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean
    }

    open class SimpleOnItemClickListener : OnItemClickListener {
        override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {}
        override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int) = false
    }
}

abstract class EasyAdapter<T>(data: List<T>, var mLayoutId: Int) : MultiItemTypeAdapter<T>(data) {
    init {
        addItemDelegate(object : ItemDelegate<T> {
            override val layoutId get() = mLayoutId
            override fun isForViewType(item: T, position: Int) = true
            override fun bind(holder: ViewHolder, t: T, position: Int) = this@EasyAdapter.bind(holder, t, position)
            override fun bindWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) =
                this@EasyAdapter.bindWithPayloads(holder, t, position, payloads)
        })
    }

    abstract fun bind(holder: ViewHolder, t: T, position: Int)

    open fun bindWithPayloads(holder: ViewHolder, t: T, position: Int, payloads: List<Any>) = bind(holder, t, position)
}
