/*
 * Shows a larger entrance card for one chat message. Data and animation flow the same way as in
 * the smaller gift frame: showGift fills an item_msg_big_gift_get row from a ChatMsgData, tags it
 * and adds it hidden. onViewAdded fades and overshoot-scales each child in over 1500 ms, and
 * dismissFirst animates the oldest child out. Differences: the avatar is 90 units and the level
 * badge 14, the "is coming" line is set only for messages with a positive nobilityId, and the exit
 * end action passes 2.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.live.request.AppVM
import app.live.ui.Zu7ChildRunnable
import app.liveroom.ImageResourceUtils
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.width
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData

class AdvanceGuiZu7View : FrameLayout {

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }

    /**
     * Holds only the message from the latest showGift call; it is cleared on detach.
     */
    var currData: ChatMsgData? = null
    val duration = 1500L

    /**
     * Main-looper handler whose queued work is dropped when the view detaches.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())


    constructor(context: Context) : this(context, null, DEFAULT_VALUE)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, DEFAULT_VALUE)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // Lets the overshoot, which briefly scales a card past 1, draw beyond the frame's bounds
        // without being cut off.
        clipChildren = false
        clipToPadding = false
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    fun dismissFirst() {
        // Index 0 is the oldest card still attached; does nothing when the frame is empty.
        if (childCount == 0) return
        animateOut(getChildAt(0))
    }

    fun animateOut(view: View) {
        // Cancelling stops a running entrance and skips its end action, since end actions run only
        // when an animation finishes normally.
        view.animate().cancel()
        // Fades to 0 and shrinks to 0.8 over duration; the end action receives this frame, the
        // view and 2.
        view.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).withLayer().setDuration(duration).withEndAction(Zu7ChildRunnable(this,view,2)).start()
    }


    fun showGift(data: ChatMsgData, isReceiver: Boolean) {
        currData = data
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_msg_big_gift_get, this, false)
        // Recipient id is compared as text with the signed-in user's id.
        val isToCurrentUser = currData?.toUserId.toString() == AppVM.userLiveData.value?.id
        inflate.tag = BigGiftTag(isReceiver, isToCurrentUser)


        // Avatar edge is 90 pt on tablets and 90 dp elsewhere, each converted to pixels.
        inflate.findViewById<SealUserAvatarView>(R.id.seal_avatar).setUp(currData?.fromUserAvatar,currData?.fromUserDecorations?.avatarDecorateResourceUrl,if(com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(90f) else com.blankj.utilcode.util.ConvertUtils.dp2px(90f),currData?.fromUserGoodNumber,currData?.isAgent)

        // A positive nobility grade shows its icon; otherwise the badge collapses to zero width.
        if ((currData?.fromUserNobilityGrade ?: 0) > 0) {
            ImageResourceUtils.setIconImage(currData?.fromUserNobilityGrade ?: 0, inflate.findViewById(R.id.ivBadge))
        } else {
            inflate.findViewById<View>(R.id.ivBadge).width(0)
        }
        val tvGiftFrom = inflate.findViewById<LevelTextView>(R.id.tvLevel)
                // Level badge height is 14 pt on tablets and 14 dp elsewhere.
                tvGiftFrom.applyLevel(currData?.fromUserLevel ?: 0, currData?.fromUserDan ?: 0, if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(14f) else com.blankj.utilcode.util.ConvertUtils.dp2px(14f))
        val tvSenderName =   inflate.findViewById<MarqueeTextView>(R.id.tvName)
        val fromUserName = currData?.fromUserName ?: ""
        tvSenderName.setup(fromUserName)

        inflate.findViewById<ImageView>(R.id.ivGift).load(currData?.fromUserDecorations?.userCarImg, R.mipmap.ic_gift_def_icon, 0, true)
        // When nobilityId is missing or 0, tvDesc keeps whatever text the layout gives it.
        if ((currData?.nobilityId ?: 0L) > 0L) {
            val tvDesc = inflate.findViewById<MarqueeTextView>(R.id.tvDesc)
            tvDesc.setup("is coming")
        }
        // Start values that the entrance animation in onViewAdded moves from once addView runs.
        inflate.alpha = 0f
        inflate.scaleX = 0.8f
        inflate.scaleY = 0.8f
        this.addView(inflate)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacksAndMessages(null)
        currData = null
        this.removeAllViews()
    }

    /**
     * Applies to every added child; the overshoot interpolator carries scale past 1 before it
     * settles.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).withLayer().withEndAction(
            Zu7ChildRunnable(child, this)
        ).setInterpolator(OvershootInterpolator()).start()
    }
}
