/*
 * Binds one room-activity row: loads item.imgUrl into the image, sets title as the text, and on a
 * row tap runs RoomActivityPopupDismissAction for the owning popup and that item. As a class
 * implementing the binder function type, it carries the popup it was made with into every row.
 */
package com.fenvidex.liveapp.popup

import android.widget.ImageView
import android.widget.TextView
import com.lxj.easyadapter.ViewHolder as AdapterViewHolder
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.RoomActivity

class RoomActivityItemBinder(private val popup: RoomActivityPopup)
    : (AdapterViewHolder, RoomActivity, Int) -> Unit{
    override fun invoke(
        helper: AdapterViewHolder,
        item: RoomActivity,
        position: Int
    ) {
        helper.findView<ImageView>(R.id.image).load(item.imgUrl, 0, 0, false, true, 0f, 0f, 0, false, true)
        helper.findView<TextView>(R.id.text).text = item.title
        // A new action object is built on every tap, from the popup and the item of this binding.
        helper.itemView.click { RoomActivityPopupDismissAction(popup, item).invoke(it) }
    }

}
