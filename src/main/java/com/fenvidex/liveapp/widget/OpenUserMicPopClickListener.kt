/*
 * Click handler that ignores its view and posts an empty string on the "OpenUserMicPop"
 * LiveEventBus channel.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

//打开连麦列表弹框
object OpenUserMicPopClickListener : Function1<View, Unit> {
    override fun invoke(it: View) {
        LiveEventBus.get<Any>("OpenUserMicPop").post("")
    }
}
