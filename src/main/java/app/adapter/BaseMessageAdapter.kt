package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Multi-type list adapter: each item is bound by the first delegate that claims it, and a
 * delegate's getViewType() is the layout its rows inflate.
 */
open class BaseMessageAdapter<T>(data: List<T>) : RecyclerView.Adapter<AdapterViewHolder>() {
    @set:JvmName("assignData")
    var data: List<T> = data
    val delegateManager = AdapterDelegateManager<T>()
    var onItemClick: ((View, AdapterViewHolder, Int) -> Unit)? = null
    var onItemLongClick: ((View, AdapterViewHolder, Int) -> Boolean)? = null

    fun setData(list: List<T>) {
        data = list
    }

    /**
     * Delegates may be typed to a subtype of T (the chat list holds BaseRtmMessage rows as Any?). Each is its own view
     * type (its index): two delegates may share a row layout.
     */
    @Suppress("UNCHECKED_CAST")
    fun addItemDelegate(delegate: AdapterDelegate<*>) = apply {
        delegateManager.delegates.put(delegateManager.delegates.size(), delegate as AdapterDelegate<T>)
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int): Int {
        val d = delegateManager.delegates
        for (i in 0 until d.size()) {
            if (d.valueAt(i).isForViewType(data[position], position)) return d.keyAt(i)
        }
        error("No delegate for position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        val layout = delegateManager.delegates[viewType].getViewType()
        val holder = AdapterViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        holder.itemView.setOnClickListener { performItemClick(holder, it) }
        holder.itemView.setOnLongClickListener { performItemLongClick(holder, it) }
        return holder
    }

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) =
        delegateManager.delegates[holder.itemViewType].convert(holder, data[position], position)

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int, payloads: MutableList<Any>) =
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else delegateManager.delegates[holder.itemViewType].bind(holder, data[position], position, payloads)

    fun performItemClick(holder: AdapterViewHolder, view: View) {
        val p = holder.bindingAdapterPosition
        if (p != RecyclerView.NO_POSITION) onItemClick?.invoke(view, holder, p)
    }

    fun performItemLongClick(holder: AdapterViewHolder, view: View): Boolean {
        val p = holder.bindingAdapterPosition
        return p != RecyclerView.NO_POSITION && onItemLongClick?.invoke(view, holder, p) == true
    }
}
