/*
 * One view type's match test, id and binding; payload binding falls back to convert by default.
 */
package app.adapter

interface AdapterDelegate<T> {
    fun isForViewType(item:T,position: Int):Boolean
    fun convert(holder: AdapterViewHolder,item:T,position: Int)
    fun bind(holder: AdapterViewHolder,item:T,position: Int,payloads: List<Any>){
        convert(holder, item, position)
    }
    fun getViewType():Int
}
