/*
 * Posts a user's id on the "SwitchAudio" channel when allowed, and otherwise shows a no-permission
 * toast.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.androidktx.core.string
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.vm.MicUserInfo

///打开或者关闭用户Audio
class SwitchAudioClickListener(
    val userInfo: MicUserInfo?,
    val micConnectView: MicConnectView,
    val view: View
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // This is allowed when isCanOpen is true or the MicConnectView is the anchor. For an
        // anchor with null userInfo, a null id is posted.
        if ((userInfo?.isCanOpen == true) || micConnectView.anchor) {
            LiveEventBus.get<Any>("SwitchAudio").post(userInfo?.userId)
        } else {
            ToastUtils.showShort(view.string(R.string.no_permission))
        }
    }
}
