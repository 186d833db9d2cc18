/*
 * Shows a centred popup with the reward icon, falling back to a bundled image, and the reward
 * value. The OK button dismisses it and passes a PopupActionRunnable built from this popup to
 * dismissWith.
 */
package com.fenvidex.liveapp.popup

import app.live.actions.PopupActionRunnable
import android.content.Context
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupTaskSuccessBinding

class TaskSuccessPopup(
    context: Context,
    val rewardValue: String,
    val rewardIcon: String,
    val taskName: String,
    val id: String,
    val onReceive: ((taskId: String) -> Unit)?,
) : CenterPopupView(context) {

    /**
     * The binding is made from popupImplView, which exists only once the layout is inflated, so it
     * is first used in onCreate.
     */
    private val binding by lazy {
        PopupTaskSuccessBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_task_success
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivReward.load(rewardIcon, defaultPicture = R.mipmap.ic_popup_rl_success)
        binding.tvReward.text = rewardValue
        binding.tvOk.click {
            dismissWith(PopupActionRunnable(this))
        }
    }


    override fun getMaxWidth(): Int {
        return -1
    }
}
