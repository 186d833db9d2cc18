/*
 * Centered popup that loads the image at img into ivActivity. ivClose only dismisses it, while
 * tapping the image dismisses it and then runs a PopupActionRunnable built from this popup.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomActivityImgBinding
import app.live.actions.PopupActionRunnable

class SingleImgPopup(context: Context, val img: String, val onConfirm: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_room_activity_img
    override fun getMaxWidth(): Int = -1

    private val binding: PopupRoomActivityImgBinding by lazy { PopupRoomActivityImgBinding.bind(popupImplView) }
    override fun onCreate() {
        super.onCreate()
        binding.ivClose.click { dismiss() }
        binding.ivActivity.load(img)
        binding.ivActivity.click {
            // The runnable runs after the dismissal completes, not before.
            dismissWith(PopupActionRunnable(this))
        }
    }
}
