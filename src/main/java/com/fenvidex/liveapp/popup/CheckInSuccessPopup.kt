/*
 * Centered popup that shows the icon and text of a check-in reward and closes with a single OK
 * button.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupCheckinSuccessBinding

class CheckInSuccessPopup(context: Context, var rewardText: String, var rewardIcon: String) : CenterPopupView(context) {

    private val binding by lazy {
        PopupCheckinSuccessBinding.bind(popupImplView)
    }

    override fun onCreate() {
        super.onCreate()
        // The icon loads from the rewardIcon string, with default_gift passed alongside it as a
        // drawable.
        binding.ivReward.load(rewardIcon, R.drawable.default_gift)
        binding.tvReward.text = rewardText
        binding.tvOk.click { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_checkin_success
    }

    override fun getMaxWidth(): Int {
        return -1
    }

}
