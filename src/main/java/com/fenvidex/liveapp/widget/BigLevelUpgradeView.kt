/*
 * Plays level-up banners one at a time. enqueue splits a multi-level jump into one ChatMsgData per
 * level, appends them to list and calls showNext only while currData is null. showNext pops the
 * head of the queue, fills a newly inflated banner for it and adds it off screen. Adding the
 * banner fires onViewAdded, which slides it in and then hands it to BigLevelTask. clear, which
 * also runs on detach, stops the slides and empties the queue.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.live.ui.BigLevelTask
import app.live.ui.hideChild
import app.live.ui3.LevelHelper
import app.live.ui3.NumberFormats
import app.liveroom.ImageResourceUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.GsonBuilder
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.widget.MarqueeTextView
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.google.gson.reflect.TypeToken
import java.util.LinkedList

class BigLevelUpgradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    init {
        // Lets a banner draw outside this view's bounds.
        setClipChildren(false)
        setClipToPadding(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }
    
    val duration = 1500L
    
    val stayDuration = 2500L
    
    var list: LinkedList<ChatMsgData> = LinkedList()
    var currData: ChatMsgData? = null
    
    fun showNext() {
        val data = list.poll() ?: return
        currData = data
        val view = LayoutInflater.from(context).inflate(R.layout.layout_biglevel_up_grade_item, this, false)
        val ivSvga = view.findViewById<SVGAImageView>(R.id.ivBg)
        // Dans 3 to 8 each have their own animation; any other dan uses the dan 2 file.
        val svga = when (data.fromUserDan) {
            3 -> "svga/biglevel3.svga"
            4 -> "svga/biglevel4.svga"
            5 -> "svga/biglevel5.svga"
            6 -> "svga/biglevel6.svga"
            7 -> "svga/biglevel7.svga"
            8 -> "svga/biglevel8.svga"
            else -> "svga/biglevel2.svga"
        }
        NumberFormats.loadSvgaAnimation(ivSvga, svga)
        val badgeGrade = data.fromUserNobilityGrade ?: 0
        if (badgeGrade > 0) {
            val ivBadge = view.findViewById<ImageView>(R.id.ivBadge)
            ImageResourceUtils.setIconImage(badgeGrade, ivBadge)
        } else {
            view.hideChild(R.id.ivBadge, "layout.findViewById<ImageView>(R.id.ivBadge)")
        }
        val ivLogo = view.findViewById<SealUserAvatarView>(R.id.seal_avatar)
        val badgeWidth = if (DeviceUtils.isTablet()) { AdaptScreenUtils.pt2Px(30f) } else { ConvertUtils.dp2px(30f) }
        ivLogo.setUp(
            data.fromUserAvatar,
            data.fromUserDecorations?.avatarDecorateResourceUrl,
            badgeWidth,
            data.fromUserGoodNumber,
            data.isAgent
        )
        // Parks the banner one screen width to the right, off screen, until onViewAdded slides it
        // in.
        view.translationX = ScreenUtils.getScreenWidth().toFloat()
        view.findViewById<ImageView>(R.id.ivBadge).setImageResource(LevelHelper.levelIcon(data.fromUserNobilityGrade ?: 0))
        view.findViewById<LevelTextView>(R.id.tvLevel).applyLevel(
            data.fromUserLevel,
            data.fromUserDan,
            if (DeviceUtils.isTablet()) { AdaptScreenUtils.pt2Px(12f) } else { ConvertUtils.dp2px(12f) }
        )
        view.findViewById<TextView>(R.id.tvName).text = data.fromUserName
        view.findViewById<MarqueeTextView>(R.id.tvDesc).setup(" Congrates ${data.fromUserName} upgrade to level ${data.fromUserLevel} ")
        addView(view)
    }
    
    fun clear() {
        currData = null
        val allChild = (0 until childCount).map { getChildAt(it) }
        allChild.forEach {
            // Cancelling first means no withEndAction, and so no BigLevelTask, runs for a removed
            // banner.
            it.animate().cancel()
        }
        removeAllViews()
        list.clear()
    }
    
    fun enqueue(data: ChatMsgData) {
        val dan = data.fromUserDan
        val oldDan = data.fromUserOldDan
        val level = data.fromUserLevel
        val oldLevel = data.fromUserOldLevel
        // Each dan spans 99 levels. For example, oldDan 2 and oldLevel 98 rising to dan 3, level 2
        // gives sumLevel 2 + 99 = 101 and upgradeLevel 3.
        val sumLevel = level + (dan - oldDan) * 99
        // 一次性升级多级
        val upgradeLevel = sumLevel - oldLevel
        if (upgradeLevel > 1) {
            for (i in 1..upgradeLevel) {
                // A JSON round trip gives each step its own copy, so setting its dan and level
                // leaves data and the other steps untouched.
                val json = data.toJson()
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val temp = gson.fromJson<ChatMsgData>(json, object : TypeToken<ChatMsgData>() {}.type)
                val sl = oldLevel + i
                // With oldDan 2 and oldLevel 98, sl 99 is dan 2 level 99, sl 100 is dan 3 level 1
                // and sl 101 is dan 3 level 2. A multiple of 99 maps to level 99, not 0.
                temp.fromUserDan = oldDan + (if (sl <= 99) {0} else {(sl - 1) / 99})
                temp.fromUserLevel = if (sl % 99 == 0) 99 else sl % 99
                list.add(temp)
            }
        } else {
            list.add(data)
        }
        // A banner is already on screen, so this data waits in list.
        if (currData != null) return
        showNext()
    }
    
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clear()
    }
    
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Every added child slides from its start offset to 8 units from the left over duration ms
        // on a hardware layer, and then BigLevelTask runs with the child and this view.
        child.animate()
            .translationX((if (DeviceUtils.isTablet()) { AdaptScreenUtils.pt2Px(8f) } else { ConvertUtils.dp2px(8f) }).toFloat())
            .setDuration(duration)
                .withLayer()
                .withEndAction(BigLevelTask(child, this))
                .start()
    }
}
