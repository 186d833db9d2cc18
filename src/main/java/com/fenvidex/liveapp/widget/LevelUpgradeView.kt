/*
 * Queues level-up chat messages and shows them one at a time as banners that fade and slide into
 * place. enqueue splits a multi-level jump into one message per level, but only when the anchor
 * matches RtmViewModel.currentAnchorId. It reports each dan gained through its callback, and
 * starts showing if no banner is current. showNext inflates a banner styled by the user's dan and
 * adds it, and onViewAdded animates the banner and then runs UpgradeViewTask. clearAll, which also
 * runs on detach, cancels animations and empties the queue.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.widget.MarqueeTextView
import com.lxj.androidktx.widget.ShapeLinearLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.google.gson.reflect.TypeToken
import app.live.ui3.LevelHelper
import app.rtm.RtmViewModel
import app.live.ui.UpgradeViewTask
import java.util.LinkedList

class LevelUpgradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val duration = 1500L
    val stayDuration = duration + 1000
    var list = LinkedList<ChatMsgData>()
    /**
     * While this is non-null a banner counts as showing, and enqueue skips showNext. clearAll sets
     * it back to null.
     */
    var currData: ChatMsgData? = null

    init {
        // Lets a banner draw outside the bounds while it slides up from its offset.
        clipChildren = false
        clipToPadding = false
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    fun showNext() {
        // An empty queue returns without touching currData.
        val data = list.poll() ?: return
        currData = data
        val view = LayoutInflater.from(context).inflate(
            R.layout.common_item_upgrade,
            this,
            false
        ) as ShapeLinearLayout
        view.alpha = 0f
        view.translationY = (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(10f) else ConvertUtils.dp2px(10f)).toFloat()
        val style = LevelHelper.levelInfo(currData?.fromUserDan ?: 0)
        val startColor = style.gradientStartColor
        val endColor = style.gradientEndColor
        view.setup(
            gradientOrientation = style.gradientOrientation,
            gradientStartColor = startColor,
            gradientEndColor = endColor
        )
        val iv = view.findViewById<ImageView>(R.id.avatar)
        iv.setImageResource(style.icon)
        val tv = view.findViewById<MarqueeTextView>(R.id.tvName)
        tv.setup(text = "Congrates ${currData?.fromUserName} upgrade to level ${currData?.fromUserLevel}  ")
        addView(view)
    }

    fun clearAll() {
        currData = null
        (0 until childCount).map { getChildAt(it) }.forEach { child ->
            child.animate().cancel()
        }
        removeAllViews()
        list.clear()
    }

    fun enqueue(data: ChatMsgData, result: (data: ChatMsgData) -> Unit) {
        //可能会有跳级的情况
        val danS = data.fromUserDan - data.fromUserOldDan
        //计算level
        val levelS = data.fromUserLevel + 99 * danS - data.fromUserOldLevel
        // A jump of one level or less queues the original message unchanged.
        if (levelS > 1) {
            if (data.anchormanId.toString() == RtmViewModel.currentAnchorId || data.fromUserId.toString() == RtmViewModel.currentAnchorId) {
                for (i in 1..levelS) {
                    // The JSON round trip gives each queued entry its own copy, so the edits below
                    // don't touch the original message.
                    val dataC = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        .fromJson<ChatMsgData>(data.toJson(), object : TypeToken<ChatMsgData>() {}.type)
                    val level = data.fromUserOldLevel + i
                    // With old level 98 the loop yields level 99 (dan 1, level 99), level 100 (dan
                    // 2, level 1) and level 101 (dan 2, level 2).
                    dataC.fromUserDan = data.fromUserOldDan + if (level > 99) (level - 1) / 99 else 0
                    dataC.fromUserLevel = if (level % 99 == 0) 99 else level % 99
                    list.add(dataC)
                }
            }
        } else
            list.add(data)
        // Every dan gained is reported through result as its own copy reset to level 1. This runs
        // whether or not the anchor check queued anything.
        if (danS > 0) {
            (1..danS).forEach { i ->
                val dataC = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                    .fromJson<ChatMsgData>(data.toJson(), object : TypeToken<ChatMsgData>() {}.type)
                dataC.fromUserDan = data.fromUserOldDan + i
                dataC.fromUserOldDan = dataC.fromUserDan
                dataC.fromUserLevel = 1
                dataC.fromUserOldLevel = 1
                result(dataC)
            }
        }
        if (currData == null)
            showNext()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearAll()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Moves each added banner from its starting offset and zero alpha to rest over 1500 ms,
        // then hands it and this view to UpgradeViewTask.
        child.animate().translationY(0f).alpha(1f).setDuration(duration).withEndAction(
            UpgradeViewTask(
                child,
                this
            )
        ).start()
    }

    companion object {
        const val NONE = 0
    }
}
