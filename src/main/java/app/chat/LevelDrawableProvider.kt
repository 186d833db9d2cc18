/*
 * Builds the level badge shown beside a chat message: a rounded pill with the icon for the
 * sender's dan, a gradient background and the sender's level number as text. The item must be a
 * BaseRtmMessage whose data is read as ChatMsgData, and missing data or fields count as 0. Built
 * badges go into DrawableCache.levelDrawables, keyed by a SpanLevel of dan and level, so a
 * repeated pair reuses the stored badge.
 */
package app.chat

import android.graphics.drawable.Drawable

import app.live.ui3.LevelHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.util.TypeFaceExt
import com.lxj.androidktx.widget.SuperDrawable
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.ui.livechat.SpanLevel

class LevelDrawableProvider : DrawableProvider<Any?> {

    override fun provide(item: Any?): Drawable? {
        // A null item or any other type throws ClassCastException here, so callers must pass a
        // BaseRtmMessage.
        val data = item as BaseRtmMessage<*>
        // Both values form the key: the dan picks the icon and colors, and the level is drawn as
        // text.
        val spanLevel = SpanLevel(
            (data.data as ChatMsgData?)?.fromUserDan ?: 0,
            (data.data as ChatMsgData?)?.fromUserLevel ?: 0
        )
        var drawable = DrawableCache.levelDrawables[spanLevel]
        if (drawable != null) {
            //有缓存
            LogUtils.log(LogUtils.D, TAG, "有缓存 level imageSpan = $drawable")
        } else {
            // Only the dan reaches LevelHelper, which supplies the icon, the gradient colors and
            // the orientation.
            val levelInfo = LevelHelper.levelInfo((data.data as ChatMsgData?)?.fromUserDan ?: 0)

            // Each size goes through AdaptScreenUtils.pt2Px on tablets and ConvertUtils.dp2px
            // elsewhere. The icon is 12 by 12 with a further size of 3, the corner radius is 30,
            // the text is 10 in opaque white (-0x1 is 0xFFFFFFFF), and the padding values are 2,
            // 1, 6, 1.
            drawable = SuperDrawable().setLeftDrawable(
                levelInfo.icon, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(3f) else ConvertUtils.dp2px(3f)
            ).setBg(corner = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(30f).toFloat() else ConvertUtils.dp2px(30f).toFloat(),
                gradientColors = if (levelInfo.gradientCenterColor != null) intArrayOf(
                    levelInfo.gradientStartColor,
                    levelInfo.gradientCenterColor!!,
                    levelInfo.gradientEndColor
                ) else intArrayOf(
                    levelInfo.gradientStartColor,
                    levelInfo.gradientEndColor
                ),
                orientation = levelInfo.gradientOrientation
            ).setText(
                ((data.data as ChatMsgData?)?.fromUserLevel ?: 0).toString(),
                -0x1,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f).toFloat() else ConvertUtils.dp2px(10f).toFloat(),
                typeface = TypeFaceExt.getTypeFace("fonts/ArialBlack.ttf")
            ).setPadding(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(2f) else ConvertUtils.dp2px(2f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(6f) else ConvertUtils.dp2px(6f),
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(1f) else ConvertUtils.dp2px(1f)
            )

            // The new badge is stored so later messages with the same dan and level reuse it.
            if (drawable != null) {
                DrawableCache.levelDrawables[spanLevel] = drawable
            }
        }

        return drawable
    }

    companion object {
        /**
         * Cache-hit logs from this provider appear under the helper's tag.
         */
        const val TAG = "LiveMessageRecyclerHelper"
    }
}
