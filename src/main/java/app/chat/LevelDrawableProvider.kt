package app.chat

import android.graphics.drawable.Drawable

import app.live.ui3.LevelHelper
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.c_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.j_2
import com.lxj.androidktx.util.TypeFaceExt
import com.lxj.androidktx.widget.SuperDrawable
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.ui.livechat.SpanLevel

class LevelDrawableProvider : DrawableProvider<Any?> {

    override fun provide(item: Any?): Drawable? {
        // Throws ClassCastException when item is null or not a BaseRtmMessage.
        val data = item as BaseRtmMessage<*>
        // Missing data, dan or level all fall back to 0. A cache hit depends on SpanLevel equality
        // for the same pair.
        val spanLevel = SpanLevel(
            (data.data as ChatMsgData?)?.fromUserDan ?: 0,
            (data.data as ChatMsgData?)?.fromUserLevel ?: 0
        )
        var drawable = DrawableCache.levelDrawables[spanLevel]
        if (drawable != null) {
            //有缓存
            LogUtils.log(LogUtils.D, TAG, "有缓存 level imageSpan = $drawable")
        } else {
            // Icon and gradient depend on dan alone; level only appears as text.
            val levelInfo = LevelHelper.levelInfo((data.data as ChatMsgData?)?.fromUserDan ?: 0)

            drawable = SuperDrawable().setLeftDrawable(
                levelInfo.icon, if (j_2.c()) i_2.b(12) else c_2.b(12),
                if (j_2.c()) i_2.b(12) else c_2.b(12),
                if (j_2.c()) i_2.b(3) else c_2.b(3)
            ).setBg(corner = if (j_2.c()) i_2.b(30).toFloat() else c_2.b(30).toFloat(),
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
                if (j_2.c()) i_2.b(10).toFloat() else c_2.b(10).toFloat(),
                typeface = TypeFaceExt.getTypeFace("fonts/ArialBlack.ttf")
            ).setPadding(
                if (j_2.c()) i_2.b(2) else c_2.b(2),
                if (j_2.c()) i_2.b(1) else c_2.b(1),
                if (j_2.c()) i_2.b(6) else c_2.b(6),
                if (j_2.c()) i_2.b(1) else c_2.b(1)
            )

            if (drawable != null) {
                DrawableCache.levelDrawables[spanLevel] = drawable
            }
        }

        return drawable
    }

    companion object {
        const val TAG = "LiveMessageRecyclerHelper"
    }
}
