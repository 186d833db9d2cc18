/*
 * Centered popup with two choices: tvWait only closes it, while tvLeave closes it and then runs
 * onLeave once the dismissal finishes.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupShowHeartBinding

class ShowHeartPopup(context: Context, private val onLeave: () -> Unit) : CenterPopupView(context) {
    private val binding: PopupShowHeartBinding by lazy { PopupShowHeartBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_show_heart

    override fun onCreate() {
        super.onCreate()
        binding.tvWait.click {
            dismiss()
        }
        binding.tvLeave.click {
            dismissWith(onLeave)
        }
    }
}
