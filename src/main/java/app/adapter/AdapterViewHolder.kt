/*
 * Item view holder that caches child views by id so repeated lookups skip findViewById, and offers
 * a chainable setText that does nothing for ids with no view.
 */
package app.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AdapterViewHolder(v:View): RecyclerView.ViewHolder(v) {
    val views = SparseArray<View>()
    fun <T:View>findView(id:Int):T{
        var view = views.get(id)
        if(view == null){
            view = itemView.findViewById(id)
            // When no view is found, null is cached, which reads as absent, so the search runs
            // again on the next call.
            views.put(id,view)
        }
        return view as T
    }
    fun <T:View>findViewOrNull(id:Int):T?{
        var view = views.get(id)
        if(view == null){
            view = itemView.findViewById(id)
            views.put(id,view)
        }
        if(view is View){
            return view as T
        }
        return null
    }
    fun setText(id:Int,txt:CharSequence):AdapterViewHolder{
        val view = findViewOrNull<TextView>(id)
        view?.text = txt
        return this
    }
}
