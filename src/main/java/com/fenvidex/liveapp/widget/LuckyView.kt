/*
 * Banner area that shows queued ChatMsgData one at a time. enqueue appends to list and calls
 * showNext only while currData is null. showNext builds a game or win banner from the message,
 * puts it one screen width to the right and adds it. onViewAdded then slides it in and hands it to
 * slideOutView, which waits, slides it out to the left, removes it and shows the next message.
 * currData is the shared busy flag: it is non-null while a banner is cycling and goes back to null
 * only once the queue is empty.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.liveroom.ImageResourceUtils
import app.live.request.AppVM
import app.live.ui.ViewUtils
import app.live.ui3.formatLong
import app.task.DismissReason
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.click
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import java.util.LinkedList

class LuckyView : FrameLayout {

    /**
     * The message on screen now. Null means idle, which is the only case where enqueue starts
     * showNext itself.
     */
    var currData: ChatMsgData? = null

    /**
     * Called with the current message when ivGoGame is clicked in a game banner. While null, the
     * click does nothing.
     */
    var onJumpGame: ((data: ChatMsgData) -> Unit)? = null
    /**
     * Called with the current message when iv_anchor is clicked in a win banner. While null, the
     * click does nothing.
     */
    var onJumpAnchor: ((data: ChatMsgData) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // With clipping off, a banner moved past the edges by translationX is still drawn while it
        // slides in or out.
        clipChildren = false
        clipToPadding = false
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * FIFO queue. add appends at the tail and poll takes from the head, so messages show in the
     * order they arrive.
     */
    var list = LinkedList<ChatMsgData>()
    fun showNext() {
        // On an empty queue poll gives null and the method returns, leaving currData unchanged.
        val data = list.poll() ?: return
        currData = data

        LogUtils.log(LogUtils.D, "LuckyView", "currentData = $currData")
        // A null or empty gameId picks the win banner (0). Any other gameId picks the game banner
        // (1).
        val type = if (currData?.gameId.isNullOrEmpty()) 0 else 1
        val layout: View = when (type) {
            // Inflated with attachToRoot false, so the view is filled in first and attached only
            // by the final addView.
            1 -> LayoutInflater.from(context).inflate(R.layout.item_luck_game_message, this, false)
            else -> LayoutInflater.from(context).inflate(R.layout.item_luck_message, this, false)
        }
        when (type) {
            1 -> {
                // The view starts offset by ScreenUtils.getScreenWidth(), and onViewAdded animates it back to 0.
                layout.translationX = ScreenUtils.getScreenWidth().toFloat()
                // The game banner takes the avatar from userAvatar, while the win banner uses
                // fromUserAvatar. The size is 30 pt on tablets and 30 dp otherwise.
                layout.findViewById<SealUserAvatarView>(R.id.seal_avatar).setUp(
                    currData?.userAvatar,
                    currData?.fromUserDecorations?.avatarDecorateResourceUrl,
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(30f) else ConvertUtils.dp2px(30f),
                    currData?.fromUserGoodNumber,
                    currData?.isAgent
                )
                val level = currData?.fromUserNobilityGrade ?: 0
                // A nobility grade above 0 sets the badge icon. A missing grade counts as 0, and
                // ivBadge is then passed to ViewUtils.hideChild.
                if (level > 0) {
                    layout.findViewById<ImageView>(R.id.ivBadge).run {
                        val level = currData?.fromUserNobilityGrade ?: 0
                        ImageResourceUtils.setIconImage(level, this)
                    }
                } else {
                    ViewUtils.hideChild(layout, R.id.ivBadge, "layout.findViewById<ImageView>(R.id.ivBadge)")
                }
                // Level and dan default to 0 when missing. The size is 12 pt on tablets and 12 dp
                // otherwise.
                layout.findViewById<LevelTextView>(R.id.tvLevel).apply {
                    applyLevel(
                        currData?.fromUserLevel ?: 0, currData?.fromUserDan
                            ?: 0, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
                    )
                }
                layout.findViewById<ImageView>(R.id.ivGame).load(currData?.gameIcon, R.mipmap.ic_placeholder, 0, true)
                // toString on a null userName or content gives the text "null".
                layout.findViewById<MarqueeTextView>(R.id.tvName).setup(currData?.userName.toString(), null, null, null, null, false)
                layout.findViewById<MarqueeTextView>(R.id.tvDesc).setup(currData?.content.toString(), null, null, null, null, false)
                // The handler reads currData when clicked. currData only changes after this banner
                // is removed, so it is still this banner's message.
                layout.findViewById<View>(R.id.ivGoGame).click {
                    currData?.let { onJumpGame?.invoke(it) }
                }
                // The tag is a Boolean: true when toUserId as a string equals the id of the user
                // in AppVM.userLiveData.
                layout.tag = currData?.toUserId.toString() == AppVM.userLiveData.value?.id
            }
            else -> {
                layout.translationX = ScreenUtils.getScreenWidth().toFloat()
                layout.findViewById<SealUserAvatarView>(R.id.seal_avatar).setUp(
                    currData?.fromUserAvatar,
                    currData?.fromUserDecorations?.avatarDecorateResourceUrl,
                    if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(30f) else ConvertUtils.dp2px(30f),
                    currData?.fromUserGoodNumber,
                    currData?.isAgent
                )
                val level = currData?.fromUserNobilityGrade ?: 0
                if (level > 0) {
                    layout.findViewById<ImageView>(R.id.ivBadge).run {
                        val level = currData?.fromUserNobilityGrade ?: 0
                        ImageResourceUtils.setIconImage(level, this)
                    }
                } else {
                    ViewUtils.hideChild(layout, R.id.ivBadge, "layout.findViewById<ImageView>(R.id.ivBadge)")
                }
                layout.findViewById<LevelTextView>(R.id.tvLevel).apply {
                    applyLevel(
                        currData?.fromUserLevel ?: 0, currData?.fromUserDan
                            ?: 0, if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
                    )
                }
                // The gift icon loads with the same placeholder the game banner uses for its game
                // icon.
                layout.findViewById<ImageView>(R.id.ivGift).load(currData?.giftIcon, R.mipmap.ic_placeholder, 0, true)
                layout.findViewById<View>(R.id.iv_anchor).click {
                    currData?.let { onJumpAnchor?.invoke(it) }
                }
                layout.findViewById<MarqueeTextView>(R.id.tvName).setup(currData?.fromUserName.toString(), null, null, null, null, false)
                // winningSum is turned into a Long, formatted with formatLong and put into the
                // localized string, followed by four spaces.
                layout.findViewById<MarqueeTextView>(R.id.tvDesc)
                    .setup("${string(R.string.CongratuYouWon4PokerHourse)
                    .format(currData?.winningSum?.toLong()?.formatLong())}    ", null, null, null, null, false)

                // A null winningMulriple gives "", which setData ignores, so the number row gets
                // no new data.
                layout.findViewById<LuckyNumberView>(R.id.rvLuckNumber).setData(
                        currData?.winningMulriple?.toString() ?: ""
                )
                layout.tag = currData?.toUserId.toString() == AppVM.userLiveData.value?.id
            }
        }
        // Adding the child fires onViewAdded, which starts the slide-in.
        addView(layout)
    }

    /**
     * Waits giftTime ms, or 3000 when it is null, then slides left by ScreenUtils.getScreenWidth() over 500 ms. After
     * that it removes the view and shows the next message. The earlier cancel stops any running
     * animation on the view, so the two cannot both drive translationX.
     */
    fun slideOutView(view: View) {
        // If the view is already animating, that animation is cancelled before the slide-out is
        // set up.
        view.animate()
                ?.cancel()
        view
                .animate()
                ?.translationX(-ScreenUtils.getScreenWidth().toFloat())
                ?.withLayer()
                ?.setDuration(500)
                ?.withStartAction(DismissReason.startAction)
                ?.withEndAction {
                    // The view is removed before the next banner is added, so only one banner is a
                    // child at a time.
                    removeView(view)
                    // With the queue empty, currData is cleared so the next enqueue starts
                    // showNext directly. Otherwise the chain goes on here.
                    if (list.isEmpty()) {
                        currData = null
                        return@withEndAction
                    }
                    showNext()
                }
                ?.setStartDelay(currData?.giftTime ?: 3000)
                ?.start()
    }

    /**
     * For example, while banner A is on screen, enqueue(B) only queues B. A's slide-out end action
     * later polls B and shows it.
     */
    fun enqueue(data: ChatMsgData) {
        list.add(data)
        LogUtils.log(LogUtils.D, "LiveViewCacheInstance", "luckyView data = $data")
        // A non-null currData means a banner is already cycling, and its end action will drain the
        // queue.
        if (currData != null) return
            showNext()
    }

    /**
     * This runs for every child added, which here means each banner from showNext. It slides the
     * banner from one screen width to 0 in 500 ms. With a null giftTime, one banner takes about
     * 500 + 3000 + 500 = 4000 ms.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.animate()
                ?.translationX(0F)
                ?.setStartDelay(0)
                ?.withLayer()
                ?.setDuration(500)
                ?.withEndAction { slideOutView(child) }
                ?.start()
    }
}
