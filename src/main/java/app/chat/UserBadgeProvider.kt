/*
 * Builds the badge shown with a sender, chosen by type. Type 0 gives the agent badge for senders
 * flagged isAgent. Any other type gives the good-number badge, which draws the sender id over a
 * background. Both read the item as a BaseRtmMessage carrying ChatMsgData, and both return null
 * when the flag is off or the data is missing. Built badges are kept in DrawableCache: the agent
 * badge under one fixed key, and good-number badges per screen width and sender id.
 */
package app.chat

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.util.TypeFaceExt
import com.lxj.androidktx.widget.SuperDrawable
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData

class UserBadgeProvider(val type: Int) : DrawableProvider<Any?> {

    override fun provide(item: Any?): Drawable? {
        // A null item or any other type throws ClassCastException here, and spanBg then chooses
        // the badge by type.
        val data = item as BaseRtmMessage<*>
        return if (type == 0) {
            spanBg(data)
        } else {
            spanBg(data)
        }
    }


    fun spanBg(msg: BaseRtmMessage<*>): Drawable? {
        return when (type) {
            0 -> {
                val data = msg.data as ChatMsgData?
                if (data?.isAgent ?: false) {
                    // There is one fixed key, since the agent badge is the same for every sender.
                    val bId = "showAgent"
                    var drawable = DrawableCache.agentDrawables[bId]
                    if (drawable != null) {
                        //有缓存
                        LogUtils.log(LogUtils.D, TAG, "有缓存 agent imageSpan = $drawable")
                    } else {
                        // The background is 60 by 16 from R.drawable.agent2. Each size goes
                        // through AdaptScreenUtils.pt2Px or ConvertUtils.dp2px, as DeviceUtils.isTablet() selects.
                        drawable = SuperDrawable().setBgDrawable(
                            R.drawable.agent2,
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(60f) else ConvertUtils.dp2px(60f),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f)
                        )

                        if (drawable != null) {
                            DrawableCache.agentDrawables[bId] = drawable
                        }
                    }
                    drawable
                } else {
                    null
                }
            }

            else -> {
                val data = msg.data as ChatMsgData?
                if (data != null && data.fromUserGoodNumber) {
                    // The key joins ScreenUtils.getScreenWidth() with the sender id, so each user gets its own entry,
                    // and another ScreenUtils.getScreenWidth() value builds new ones.
                    val bId = "${ScreenUtils.getScreenWidth()}${(msg.data as ChatMsgData?)?.fromUserId ?: ""}"
                    var drawable = DrawableCache.goodNumberDrawables[bId]
                    if (drawable != null) {
                        //有缓存
                        LogUtils.log(LogUtils.D, TAG, "有缓存 good imageSpan = $drawable")
                    } else {
                        // The badge height is 16 on the device's scale.
                        val goodSize = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(16f) else ConvertUtils.dp2px(16f)
                        // The width is measured with a default Paint, so it follows Paint's
                        // default text size, not the size of 10 used for drawing.
                        val textSize = Paint().measureText((msg.data as ChatMsgData?)?.fromUserId ?: "")
                        // The gap is 5 on a screen 720 pixels wide and 3 on every other width,
                        // 1440 included.
                        val spaceSize = (when (ScreenUtils.getScreenWidth()) {
                            720 -> {
                                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(5f) else ConvertUtils.dp2px(5f)
                            }

                            1440 -> {
                                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(3f) else ConvertUtils.dp2px(3f)
                            }

                            else -> {
                                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(3f) else ConvertUtils.dp2px(3f)
                            }
                        })
                        // The width is the measured id plus the gap, truncated to an Int and then
                        // passed through pt2Px or dp2px: for example, a measured 40.6 plus a gap
                        // of 9 gives 49.
                        drawable = SuperDrawable().setBgDrawable(
                            R.drawable.livechat_fog,
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px((textSize + spaceSize).toInt().toFloat()) else ConvertUtils.dp2px((textSize + spaceSize).toInt().toFloat()),
                            goodSize
                        ).setText(
                            (msg.data as ChatMsgData?)?.fromUserId ?: "",
                            Color.parseColor("#FFE84C"),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f).toFloat() else ConvertUtils.dp2px(10f).toFloat(),
                            typeface = TypeFaceExt.ArialBlack
                        ).setPadding(
                            getIconSpacing(),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f),
                            getIconSpacing(),
                            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f)
                        )

                        // Storing the badge under this screen-and-sender key lets repeated
                        // messages from that sender reuse it.
                        if (drawable != null) {
                            DrawableCache.goodNumberDrawables[bId] = drawable
                        }
                    }
                    drawable
                } else {
                    null
                }
            }
        }

    }


    companion object {
        /**
         * Logs from this provider share the helper's tag.
         */
        const val TAG = "LiveMessageRecyclerHelper"
    }

}
