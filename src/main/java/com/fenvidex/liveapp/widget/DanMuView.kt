/*
 * Shows queued chat messages as rows that slide in from the right, each on its own fixed vertical
 * slot. addMessage appends to the list queue and posts a PopupActionRunnable. showNextMessage
 * takes the first free slot, polls one message, fills an inflated item and adds it just past the
 * right edge. Adding a child fires onViewAdded, which slides it to a small inset and then runs a
 * DanMuTask; slideOut later moves a row off to the left with DanMuTask start and end actions. Rows
 * listed in removingList no longer hold their slot, and detaching drops every row and queued
 * message.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.live.actions.PopupActionRunnable
import app.live.ui.DanMuJumpRoomClick
import app.live.ui.DanMuTask
import app.liveroom.ImageResourceUtils
import androidx.core.view.children
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import java.util.LinkedList

/**
 * description:弹幕
 */
class DanMuView : FrameLayout {

    //回调
    var onJumpRoom : ((ChatMsgData) -> Unit)? = null
    var onJumpGame : ((ChatMsgData) -> Unit)? = null

    /**
     * Gap in pixels between rows; slot i sits at i * (childHeight + space).
     */
    var space = 0

    //消息队列
    var list = LinkedList<BaseRtmMessage<ChatMsgData>>()

    //进入的时间
    var animationDuration = 1500L

    //显示的时长
    var stayDuration = 2500L

    //正在移动的弹幕列表
    var removingList = ArrayList<View>()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Turns off child and padding clipping so animated rows are not cut at the bounds, and draws
     * through a hardware layer.
     */
    constructor(context: Context, set: AttributeSet?, i: Int) : super(context, set, i) {
        clipChildren = false
        clipToPadding = false
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    fun showNextMessage() {
        // 取第一个没有被占用的行位置
        var topPosition: Float? = null
        if (childCount != 0) {
            // Example: measuredHeight 400, childHeight 56, space 0 gives 400 / 56 = 7, so the
            // inclusive loop checks eight slots at 0, 56, ..., 392.
            val maxItemCount = measuredHeight / (childHeight + space)
            for (i in 0..maxItemCount) {
                val position = i.toFloat() * (childHeight + space)
                val oldPosition = children.any {
                    // Exact float comparison works because translationY is only set to a slot
                    // value and never animated; rows in removingList do not block their slot.
                    !removingList.contains(it) && it.translationY == position
                }
                if (!oldPosition) {
                    topPosition = position
                    break
                }
            }
        } else {
            topPosition = 0f
        }

        // Returns before polling, so the message stays queued, when all slots are taken or the
        // free one would not fit; in the example, 392 + 56 >= 400 is rejected.
        if (null == topPosition || topPosition!! + childHeight >= measuredHeight) return

        val item = list.poll() ?: return

        // Given this as parent for layout params but not attached; it is added only once filled,
        // because addView starts its entry animation.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.item_danmu, this,
            false
        )
        item.data?.apply {
            val avatarView = layout.findViewById<SealUserAvatarView>(R.id.seal_avatar)
            // Avatar size is 28 pt on tablets and 28 dp elsewhere, the same device rule as every
            // size here.
            avatarView.setUp(
                fromUserAvatar,
                fromUserDecorations?.avatarDecorateResourceUrl,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(28f) else ConvertUtils.dp2px(28f),
                fromUserGoodNumber,
                isAgent
            )
        }
        //展示贵族勋章
        val nobilityGrade = item.data?.fromUserNobilityGrade ?: 0
        // Zero, or missing data, hides the badge; any positive grade goes to ImageResourceUtils
        // for the icon.
        if (nobilityGrade > 0) {
            val ivBadge = layout.findViewById<ImageView>(R.id.ivBadge)
            ImageResourceUtils.setIconImage(item.data?.fromUserNobilityGrade ?: 0, ivBadge)
        } else {
            layout.findViewById<ImageView>(R.id.ivBadge).gone()
        }
        val cmd = item.cmd
        // cmd 101 shows ivBg and every other cmd shows ivBg2; cmd 101 also picks the other name
        // color below.
        if (cmd == 101) {
            layout.findViewById<View>(R.id.ivBg).visible()
            layout.findViewById<View>(R.id.ivBg2).gone()
        } else {
            layout.findViewById<View>(R.id.ivBg2).visible()
            layout.findViewById<View>(R.id.ivBg).gone()
        }

        //显示传送
        if (cmd == 103) {
            // Only cmd 103 shows ivChuanSong, which runs a DanMuJumpRoomClick for this item when
            // clicked.
            val ivChuanSong = layout.findViewById<View>(R.id.ivChuanSong)
            ivChuanSong.visible()
            ivChuanSong.click(action = DanMuJumpRoomClick(this, item))
        } else {
            layout.findViewById<View>(R.id.ivChuanSong).gone()
        }

        layout.findViewById<LevelTextView>(R.id.tvGrade).apply {
            applyLevel(item.data!!.fromUserLevel, item.data!!.fromUserDan,
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f))
        }
        layout.findViewById<MarqueeTextView>(R.id.tvName).apply {
            setup(
                item.data!!.fromUserName,
                if (item.cmd == 101) {
                    Color.parseColor("#FF00D4E0")
                } else {
                    Color.parseColor("#FF343434")
                }
            )
        }
        layout.findViewById<MarqueeTextView>(R.id.tvContent).apply {
            setup(" ${item.data!!.content} ")
        }
        // Starts one full width to the right, just past the right edge; onViewAdded then animates
        // translationX down to the 8 dp inset.
        layout.translationX = measuredWidth.toFloat()
        layout.translationY = topPosition!!
        addView(layout as ViewGroup)
    }

    /**
     * Moves the row to minus the view width, fully off the left edge, after a 150 ms delay, with
     * DanMuTask codes 2 and 3 at start and end.
     */
    fun slideOut(view: View) {
        view.animate()
            .translationX(-measuredWidth.toFloat())
            .withLayer()
            .setDuration(animationDuration)
            .withStartAction(DanMuTask(this, view, 2))
            .withEndAction(DanMuTask(this, view, 3))
            .setStartDelay(150)
            .start()
    }

    /**
     * Skipped in the layout editor; posting runs the PopupActionRunnable later on the UI thread
     * rather than inside this call.
     */
    fun addMessage(message: BaseRtmMessage<ChatMsgData>) {
        if (isInEditMode) return
        list.add(message)
        this.post(PopupActionRunnable(this))
    }

    /**
     * Recomputed on each read: 56 pt on tablets, 56 dp otherwise.
     */
    val childHeight: Int
        get() = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(56f) else ConvertUtils.dp2px(56f)

    /**
     * Drops all rows and pending messages, so a reattached view starts empty.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAllViews()
        list.clear()
    }

    /**
     * Runs for every added child: slides it from where it was placed to an 8 pt or 8 dp inset over
     * animationDuration, then runs DanMuTask(child, this).
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.animate()
            .translationX(
                if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f).toFloat() else ConvertUtils.dp2px(
                    8f
                ).toFloat()
            )
            .setDuration(animationDuration)
            .withLayer()
            .withEndAction(DanMuTask(child, this))
            .start()
    }


}
