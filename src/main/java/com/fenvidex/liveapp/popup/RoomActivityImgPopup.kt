/*
 * Centered popup showing one RoomActivity's image, loaded from roomAct.imgUrl when the popup is
 * created. The close icon just dismisses it. Tapping the image instead passes a
 * PopupActionRunnable built from this popup to dismissWith, so closing and the follow-up action
 * both go through that one call.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomActivityImgBinding
import com.fenvidex.liveapp.vm.RoomActivity
import app.live.actions.PopupActionRunnable

/**
 * 描述　: 点击活动图片的弹窗
 */
class RoomActivityImgPopup(context: Context, var roomAct:RoomActivity) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_room_activity_img
    override fun getMaxWidth() = -1

    private val binding: PopupRoomActivityImgBinding by lazy{ PopupRoomActivityImgBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.click {
            dismiss()
        }

        binding.ivActivity.load(roomAct.imgUrl)
        binding.ivActivity.click {
            dismissWith(PopupActionRunnable(this))
        }
    }
}
