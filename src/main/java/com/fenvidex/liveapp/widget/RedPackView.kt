/*
 * Shows queued red-envelope notices one at a time as banners that slide across the screen. Callers
 * fill list and call showNextPack, which polls one ChatMsgData, picks one of two layouts by its
 * subtype, fills in sender avatar, badge, level and name, parks the banner one screen width to the
 * right and adds it. Adding triggers onViewAdded, which slides the banner in and then runs
 * RedPackTask. animateOut, also reached through AnimateOutAction, waits and slides the banner one
 * screen width to the left. currData holds the pack polled last and is read by both steps.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.task.DismissReason as AnimActions
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.widget.MarqueeTextView
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import java.util.LinkedList
import app.liveroom.ImageResourceUtils
import app.live.request.AppVM
import app.live.ui.RedPackClickHandler
import app.live.ui.RedPackTask
import app.live.ui.ViewUtils
import app.live.ui3.NumberFormats

/**
 * 回调时让 [child] 滑出（参数不使用）。
 */
class AnimateOutAction(private val view: RedPackView, private val child: View) :
    (Long) -> Unit {
    /**
     * The Long argument is ignored, and each call starts the slide-out of child on the given view.
     */
    override fun invoke(v: Long) = view.animateOut(child)
}

class RedPackView : FrameLayout {

    /**
     * Queue of pending packs; showNextPack takes from its head.
     */
    var list: LinkedList<ChatMsgData> = LinkedList()
    /**
     * Pack polled most recently. animateOut reads its giftTime, so the delay follows whichever
     * pack was polled last, not the child being animated.
     */
    var currData: ChatMsgData? = null
    var onJumpRoom: ((ChatMsgData?) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        DEFAULT_STYLE
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        // While sliding, children sit up to a full screen width outside this view's bounds, so
        // clipping is turned off to keep them drawn.
        clipChildren = false
        clipToPadding = false
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * 展示大红包视图
     */
    fun showNextPack() {
        // poll returns null on an empty queue, so an empty list leaves the view unchanged.
        val data = list.poll() ?: return
        currData = data
        LogUtils.log(Log.DEBUG, "RedPackView", "currentData = $currData")

        val redPackType = currData?.redEnvelopeSend?.redEnvelopeSubType
        // Subtypes 21 and 22 use the super layout; any other value, or a null subtype, takes the
        // normal branch.
        val superRedpack = redPackType == 22 || redPackType == 21
        val layout = if (superRedpack) {
            LayoutInflater.from(context).inflate(R.layout.giftsuper_layout, this, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.super_layout, this, false)
        }
        if (superRedpack) { //超级红包
            // The layout starts offset by ScreenUtils.getScreenWidth() px and onViewAdded animates it back to 0.
            layout.translationX = ScreenUtils.getScreenWidth().toFloat()
            val avatarView = layout.findViewById<SealUserAvatarView>(R.id.seal_avatar)
            val avatar = currData?.fromUserAvatar
            val facade = currData?.fromUserDecorations?.avatarDecorateResourceUrl
            // 36 pt on tablets, 36 dp on other devices.
            val avatarSize =
                if (DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(36f) else com.blankj.utilcode.util.ConvertUtils.dp2px(36f)
            val isGoodNumber = currData?.fromUserGoodNumber
            val isAnchor = currData?.isAgent
            avatarView.setUp(avatar, facade, avatarSize, isGoodNumber, isAnchor)
            // 贵族角标
            val nobilityGrade = currData?.fromUserNobilityGrade ?: 0
            // A missing grade counts as 0, which hides the badge instead of setting an icon.
            if (nobilityGrade > 0) {
                val ivBadge = layout.findViewById<ImageView>(R.id.ivBadge)
                ImageResourceUtils.setIconImage(nobilityGrade, ivBadge)
            } else {
                ViewUtils.hideChild(layout, R.id.ivBadge, "layout.findViewById<ImageView>(R.id.ivBadge)")
            }
            val tvLevel = layout.findViewById<LevelTextView>(R.id.tvLevel)
            val level = currData?.fromUserLevel ?: 0
            val dan = currData?.fromUserDan ?: 0
            val levelTextSizeDp = if (DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(12f) else com.blankj.utilcode.util.ConvertUtils.dp2px(12f)
            tvLevel.applyLevel(level, dan, levelTextSizeDp)
            layout.findViewById<MarqueeTextView>(R.id.tvName)
                .setup(currData?.fromUserName.toString(), null, null, null, null, false)
            layout.findViewById<MarqueeTextView>(R.id.tvDesc)
                .setup("Boss telah kasih angpao di Live Room", null, null, null, null, false)
            // Subtype 21 loads the money animation; 22, the only other value that reaches here,
            // loads the gift one.
            if (redPackType == 21) {
                layout.findViewById<SVGAImageView>(R.id.iv_right_icon)?.let {
                    NumberFormats.loadSvgaAnimation(it, "svga/super_money.svga")
                }
            } else {
                layout.findViewById<SVGAImageView>(R.id.iv_right_icon)?.let {
                    NumberFormats.loadSvgaAnimation(it, "svga/super_gift.svga")
                }
            }

            // Taps on the right icon go to a handler bound to this view. The banner's tag then
            // records, as a Boolean, whether toUserId as text equals the current user's id; a null
            // toUserId becomes "null" before the comparison.
            val iconClick = RedPackClickHandler(this)
            layout.findViewById<View>(R.id.iv_right_icon).click { iconClick(it) }
            //红包是否发给当前用户
            layout.tag = currData?.toUserId.toString() == AppVM.userLiveData.value?.id
        } else {//普通红包
            // Normal packs take avatar, decoration, number and anchor flags from redEnvelopeSend,
            // while badge, level and name still come from the top-level sender fields of currData.
            layout.translationX = ScreenUtils.getScreenWidth().toFloat()
            // 红包发送者的头像
            val avatarView = layout.findViewById<SealUserAvatarView>(R.id.seal_avatar)
            val avatar = currData?.redEnvelopeSend?.userAvatar
            val facade = currData?.redEnvelopeSend?.userDecorationsVO?.avatarDecorateResourceUrl
            val avatarSize =
                if (DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(36f) else com.blankj.utilcode.util.ConvertUtils.dp2px(36f)
            val isGoodNumber = currData?.redEnvelopeSend?.isGoodNumber
            val isAnchor = currData?.redEnvelopeSend?.isAgent
            avatarView.setUp(avatar, facade, avatarSize, isGoodNumber, isAnchor)
            // 贵族角标
            val nobilityGrade = currData?.fromUserNobilityGrade ?: 0
            if (nobilityGrade > 0) {
                val ivBadge = layout.findViewById<ImageView>(R.id.ivBadge)
                ImageResourceUtils.setIconImage(nobilityGrade, ivBadge)
            } else {
                ViewUtils.hideChild(layout, R.id.ivBadge, "layout.findViewById<ImageView>(R.id.ivBadge)")
            }
            // 等级标签
            val tvLevel = layout.findViewById<LevelTextView>(R.id.tvLevel)
            val level = currData?.fromUserLevel ?: 0
            val dan = currData?.fromUserDan ?: 0
            val levelTextSizeDp = if (DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(12f) else com.blankj.utilcode.util.ConvertUtils.dp2px(12f)
            tvLevel.applyLevel(level, dan, levelTextSizeDp)
            // 昵称直接取 currData?.fromUserName

            layout.findViewById<MarqueeTextView>(R.id.tvName)
                .setup(currData?.fromUserName.toString(), null, null, null, null, false)
            layout.findViewById<MarqueeTextView>(R.id.tvDesc)
                .setup("Boss telah kasih angpao di Live Room", null, null, null, null, false)

            //红包是否发给当前用户
            layout.tag = currData?.toUserId.toString() == AppVM.userLiveData.value?.id
        }
        addView(layout)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Slides the child from the offset set in showNextPack to 0 over 500 ms, then runs
        // RedPackTask with the child as first argument.
        child.animate().translationX(0f).setStartDelay(0)
            .withLayer().setDuration(500).withEndAction(RedPackTask(child, this)).start()
    }

    fun animateOut(child: View) {
        // Cancels any animation still pending on the child, such as the slide-in, before queuing
        // the exit.
        child.animate().cancel()
        // Moves the banner one screen width left over 500 ms after a delay of giftTime, or 3000 ms
        // when that is null. RedPackTask gets its arguments in the opposite order from
        // onViewAdded.
        child.animate().translationX(-ScreenUtils.getScreenWidth().toFloat()).withLayer().setDuration(500)
            .withStartAction(AnimActions.slideOutStart)
            .withEndAction(RedPackTask(this, child)).setStartDelay(currData?.giftTime ?: 3000L)
            .start()
    }

    companion object {

        const val DEFAULT_STYLE = 0
    }
}
