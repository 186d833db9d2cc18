/*
 * Click handler that ignores its view and posts an empty string on the "SwitchVideo" LiveEventBus
 * channel.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus

//打开或者关闭用户摄像头
object SwitchVideoClickListener : Function1<View, Unit> {
    override fun invoke(it: View) {
        LiveEventBus.get<Any>("SwitchVideo").post("")
    }

}
