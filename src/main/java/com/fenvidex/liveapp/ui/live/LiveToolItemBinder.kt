/*
 * Fills one list row from a LiveToolInfo, writing its title and value into the row's tvTitle and
 * tvValue text views.
 */
package com.fenvidex.liveapp.ui.live

import android.widget.TextView
import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.LiveToolInfo

object LiveToolItemBinder : (ViewHolder, LiveToolInfo, Int) -> Unit {
    override fun invoke(holder: ViewHolder, data: LiveToolInfo, position: Int) {
        holder.getView<TextView>(R.id.tvTitle).text = data.title
        holder.getView<TextView>(R.id.tvValue).text = data.value
    }
}
