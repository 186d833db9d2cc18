/*
 * Click handler that asks for a user detail popup by posting a SimpleUser on the "ShowDetailPopup"
 * channel.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenvidex.liveapp.vm.MicUserInfo
import com.fenvidex.liveapp.vm.SimpleUser

/**
 * 展示用户详情
 */
class UserDetailClickListener(val userInfo: MicUserInfo?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // A missing userInfo or field becomes an empty string, so a SimpleUser is posted even when
        // there is no user.
        LiveEventBus.get<Any>("ShowDetailPopup").post(
            SimpleUser(
                0,
                id = userInfo?.userId ?: "",
                anchormanId = userInfo?.anchormanId ?: "",
                roomId = userInfo?.roomId ?: ""
            )
        )
    }
}
