/*
 * Shows a system notice as a screen-wide positioned banner with its title, body and image, and
 * closes itself 3 seconds after it appears. Tapping the body dismisses the popup and then runs the
 * action built from this popup. The exit icon only dismisses.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import app.live.actions.PopupActionRunnable
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.xpopup.core.PositionPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupSystemNoticeBinding
import com.fenvidex.liveapp.vm.SystemNotice

class SystemNoticePopup(context: Context, var systemNotice: SystemNotice) : PositionPopupView(context) {

    private val binding by lazy {
        PopupSystemNoticeBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_system_notice
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getAppScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvTitle.text = systemNotice.title
        binding.tvBody.text = systemNotice.content
        binding.ivAvatar.load(systemNotice.image, R.drawable.user_avatar_default_man)

        binding.ll.click { dismissWith(PopupActionRunnable(this)) }
        binding.ivExit.click { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        // Started in onShow rather than onCreate, so the 3000 ms countdown begins only once the
        // popup is visible.
        delayDismiss(3000)
    }
}
