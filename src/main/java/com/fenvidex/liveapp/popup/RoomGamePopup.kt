/*
 * Bottom popup, 40 percent of the app screen height, hosting an AgentWeb page that fills
 * gameContainer. onCreate builds the web view on the Activity context with the default progress
 * indicator in main_color, 1pt thick, and opens the URL that UrlHelper.buildRoomGameUrl builds
 * from an empty string. onDismiss then clears the web cache and destroys the web lifecycle.
 */
package com.fenvidex.liveapp.popup

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.just.agentweb.AgentWeb
import com.lxj.androidktx.core.color
import com.lxj.xpopup.core.BottomPopupView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.databinding.PopupRoomGameBinding
import app.live.ui3.UrlHelper

/**
 * 描述　: 房间游戏弹窗
 */
class RoomGamePopup(context: Context): BottomPopupView(context) {
    /**
     * Binds popupImplView again on every call instead of caching a binding.
     */
    private fun getBinding(): PopupRoomGameBinding  = PopupRoomGameBinding.bind(popupImplView)
    override fun getImplLayoutId() = R.layout.popup_room_game
    /**
     * 40 percent of ScreenUtils.getAppScreenHeight(), truncated to Int.
     */
    override fun getPopupHeight() = (ScreenUtils.getAppScreenHeight() * 0.4f).toInt()

    /**
     * Set only in onCreate; onDismiss reads it, and reading a lateinit property before it is set
     * throws UninitializedPropertyAccessException.
     */
    lateinit var agentWeb:AgentWeb
    override fun onCreate() {
        super.onCreate()

        // Casting context to Activity throws ClassCastException if the popup was created with any
        // other Context.
        val activity = context as Activity
            agentWeb = AgentWeb.with(activity)
            .setAgentWebParent(
                getBinding().gameContainer,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(
                color(R.color.main_color),
                (AdaptScreenUtils.pt2Px(1f))
            )
            .setWebViewClient(null)
            .setWebChromeClient(null)
            .createAgentWeb()
            .ready()
            .go(UrlHelper.buildRoomGameUrl(""))
    }

    val onToRecharge:(()->Unit)? = null

    override fun onDismiss() {
        super.onDismiss()

        agentWeb.clearWebCache()
        agentWeb.webLifeCycle.onDestroy()
    }
}
