/*
 * Shows queued room-entry banners one at a time. showNext takes the oldest message from the list,
 * inflates a row for it, fills in its badges and name, and adds it one screen width off to the
 * left. The entry effect then loads: a png is shown at once and an EnterRoomTask is posted, while
 * anything else is played as SVGA with an EnterRoomCallback. slideIn and slideOut move a row on
 * and off screen and hand their end steps to EnterRoomTask. reset, also run on detach, cancels
 * every running animation and empties both the view and the queue.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.replaceExpires
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.widget.MarqueeTextView
import com.lxj.androidktx.widget.ShapeTextView
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.vm.SimpleUser
import app.live.ui3.LevelHelper
import app.live.ui.EnterRoomCallback
import app.live.ui.EnterRoomTask
import app.live.ui.MultiTaskRunnable
import app.live.ui.loadSvga
import java.util.LinkedList

class EnterRoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        clipChildren = false
        clipToPadding = false
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    var remove: (() -> Unit)? = null

    /**
     * Works as a queue: messages are added at the tail, and showNext removes them from the head,
     * so banners appear in arrival order.
     */
    var list = LinkedList<ChatMsgData>()

    /**
     * Set to the message being shown by each showNext call and cleared by reset.
     */
    var currData: ChatMsgData? = null

    /**
     * Used for both slides, so a banner takes 1500 ms to come in and 1500 ms to leave.
     */
    val duration = 1500L
    /**
     * The start delay before slideOut moves, so a banner stays in place for 2500 ms before it
     * leaves.
     */
    val stayDuration = 2500L

    fun showNext() {
        // An empty queue returns here without adding a view.
        val data = list.poll() ?: return
        currData = data
        val msg = currData

        val anchorView = LayoutInflater.from(context).inflate(R.layout.item_room_enter, this, false)
        anchorView.findViewById<ImageView>(R.id.agentIv).visibility =
            if (msg?.isAgent == true) View.VISIBLE else View.GONE
        // Places the row one full screen width to the left, so that slideIn, which moves it to 0,
        // brings it in from the left edge.
        anchorView.translationX = -ScreenUtils.getScreenWidth().toFloat()

        anchorView.findViewById<ImageView>(R.id.levelIv)
            .setImageResource(LevelHelper.levelIcon(msg?.fromUserNobilityGrade ?: 0))

        anchorView.findViewById<LevelTextView>(R.id.tvLevelView).applyLevel(
            level = msg?.fromUserLevel ?: 0,
            dan = msg?.fromUserDan ?: 0,
            size = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
        )

        anchorView.findViewById<ShapeTextView>(R.id.goodNumberTv).apply {
            if (msg?.fromUserGoodNumber == true) {
                visible()
                SimpleUser.applyTagStyle(this, msg.fromUserId)
            } else gone()
        }

        val ivEffect = anchorView.findViewById<SVGAImageView>(R.id.ivEffect)
        // Only the png check uses the processed URL. Both branches load the raw URL from the
        // decorations.
        val effectUrl = replaceExpires(msg?.fromUserDecorations?.inroomEffectResourceUrl)
        // Static images are loaded directly, everything else is played as SVGA
        if (effectUrl?.endsWith("png") == true) {
            ivEffect.load(msg?.fromUserDecorations?.inroomEffectResourceUrl)
            // Only the png path posts this task here. The SVGA path passes an EnterRoomCallback to
            // the loader instead.
            post(EnterRoomTask(this@EnterRoomView, anchorView, 0))
        } else {
            ivEffect.loadSvga(
                msg?.fromUserDecorations?.inroomEffectResourceUrl,
                EnterRoomCallback(this@EnterRoomView, anchorView)
            )
        }

        anchorView.findViewById<ImageView>(R.id.ivAdmin).apply {
            // An icon value of 0 means the user has no role icon, so the view is hidden.
            if (msg?.appRoleNumIcon != 0) {
                visible()
                setImageResource(msg?.appRoleNumIcon!!)
            } else gone()
        }

        anchorView.findViewById<MarqueeTextView>(R.id.tvName)
            .setup(" ${msg?.fromUserName} ${string(R.string.join_the_room)}")
        addView(anchorView)
    }

    fun reset() {
        currData = null
        for (view in (0 until childCount).map { getChildAt(it) }) {
            // A ViewPropertyAnimator end action runs only when its animation ends normally.
            // Cancelling here keeps the pending EnterRoomTask end actions from firing after the
            // reset.
            view.animate().cancel()
        }
        removeAllViews()
        list.clear()
    }

    fun slideOut(anchorView: View) {
        // Waits stayDuration, then moves the row one screen width back to the left over duration.
        anchorView.animate()
            .translationX(-ScreenUtils.getScreenWidth().toFloat())
            .withLayer()
            .setDuration(duration)
            .withStartAction(MultiTaskRunnable(this))
            .withEndAction(EnterRoomTask(this, anchorView, 2))
            .setStartDelay(stayDuration)
            .start()
    }

    fun slideIn(anchorView: View) {
        anchorView.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(duration)
            .withEndAction(EnterRoomTask(anchorView, this))
            .start()
    }

    override fun onDetachedFromWindow() {
        // Detaching stops every animation and drops the queued messages.
        super.onDetachedFromWindow()
        reset()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
    }

}
