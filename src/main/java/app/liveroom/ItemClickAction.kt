/*
 * Forwards a click from any view to the holder's item view, reusing its click handling.
 */
package app.liveroom

import android.view.View
import app.adapter.AdapterViewHolder

/** Click Item */
internal class ItemClickAction(private val holder: AdapterViewHolder) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.itemView.performClick()
    }
}
