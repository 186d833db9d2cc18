/*
 * Shows a bottom popup whose content area holds a RoomLinkView built from the given link and
 * recharge callback. The height comes from the screen size: a fixed share of the screen height on
 * tablets, or the app width divided by heightRatio elsewhere.
 */
package com.fenvidex.liveapp.popup

import android.content.Context
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.widget.RoomLinkView

class RoomLinkPopup(
    context: Context,
    val link: String,
    val heightRatio: Float,
    val onRecharge: () -> Unit
) : BottomPopupView(context) {
    /**
     * When DeviceUtils.isTablet() holds, integer division runs before the multiply, so 1001 gives 200 * 4 = 800.
     * Otherwise ScreenUtils.getAppScreenWidth() is divided by heightRatio.
     */
    override fun getPopupHeight(): Int {
        // On a phone, an app width of 1080 with a heightRatio of 1.2 gives 900 after truncation,
        // and a heightRatio of 0 makes the Float division infinite, which toInt() turns into
        // Int.MAX_VALUE.
        return if (DeviceUtils.isTablet()) {
            ScreenUtils.getScreenHeight() / 5 * 4
        } else {
            (ScreenUtils.getAppScreenWidth() / heightRatio).toInt()
        }
    }

    override fun getImplLayoutId() = R.layout.popup_room_link

    override fun onCreate() {
        super.onCreate()
        // Each onCreate adds one RoomLinkView to layoutContent from popup_room_link and hands
        // onRecharge to it unchanged.
        findViewById<FrameLayout>(R.id.layoutContent).addView(
            RoomLinkView(
                context,
                link,
                onRecharge
            )
        )
    }
}
