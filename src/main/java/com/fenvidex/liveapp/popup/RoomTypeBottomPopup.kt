/*
 * Shows a dismissible notice in a bottom popup whose title and body switch between two VIP room
 * string pairs depending on isFirstType. Both the confirm button and the close icon simply dismiss
 * it.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.string
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomTypeBottomTipsBinding

class RoomTypeBottomPopup(context: Context, val isFirstType: Boolean) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_room_type_bottom_tips

    private val binding by lazy { PopupRoomTypeBottomTipsBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        // Each branch sets the title as a side effect and yields the body text, which is what gets
        // assigned to tvContent.
        binding.tvContent.text = if (isFirstType) {
            binding.tvTitle.text = string(R.string.vip_room)
            string(R.string.vip_room_in_waring)
        } else {
            binding.tvTitle.text = string(R.string.need_vip_room)
            string(R.string.need_vip_room_in_waring)
        }

        binding.tvConfirm.click { dismiss() }
        binding.ivClose.click { dismiss() }
    }
}
