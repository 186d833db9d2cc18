/*
 * Shows an entrance card for one chat message inside a frame that does not clip its children.
 * showGift builds an item_msg_gift_get row from a ChatMsgData, tags it, and adds it hidden at 80%
 * scale. onViewAdded then fades and scales every added child to full size over 1500 ms with an
 * overshoot. dismissFirst plays the reverse animation on the oldest child. Detaching clears
 * pending handler posts, the stored message and all children.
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
import app.live.ui.Zu5ChildRunnable
import app.liveroom.ImageResourceUtils
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.width
import com.lxj.androidktx.widget.MarqueeTextView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData

class AdvanceGuiZu5View: FrameLayout {

    companion object {
        /**
         * Passed as defStyleAttr by the shorter constructors, so no default style attribute is
         * applied.
         */
        const val DEFAULT_VALUE : Int = 0
    }

    /**
     * Holds only the message from the latest showGift call and is overwritten on each call, so it
     * does not track every card still on screen.
     */
    var currData: ChatMsgData? = null
    /**
     * Length in milliseconds shared by the entrance and exit animations.
     */
    val duration = 1500L

    /**
     * Bound to the main looper; onDetachedFromWindow drops anything still queued on it.
     */
    val mHandler: Handler = Handler(Looper.getMainLooper())


    constructor(context: Context) : this(context, null, DEFAULT_VALUE)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, DEFAULT_VALUE)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        // With clipping off, a child scaled past 1 by the overshoot, or drawn outside the frame,
        // stays visible.
        clipChildren = false
        clipToPadding = false
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * addView appends, so index 0 is the earliest card still attached; an empty frame is left
     * alone.
     */
    fun dismissFirst() {
        if (childCount == 0) return
        animateOut(getChildAt(0))
    }

    fun animateOut(view: View) {
        // Cancelling first halts an entrance still in progress; an animation's end action does not
        // run when it is cancelled, so that child's entrance end action is skipped.
        view.animate().cancel()
        // Returns to the start state set in showGift (alpha 0, scale 0.8) over duration; the end
        // action receives this frame, the view and 1.
        view.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).withLayer().setDuration(duration).withEndAction(Zu5ChildRunnable(this, view, 1)).start()
    }


    fun showGift(data: ChatMsgData, isReceiver: Boolean) {
        currData = data

        val inflate = LayoutInflater.from(context).inflate(R.layout.item_msg_gift_get, this, false)

        val giftAvatarView = inflate.findViewById<SealUserAvatarView>(R.id.seal_avatar)

        val fromUserAvatar = currData?.fromUserAvatar
        val avatarDecorateResourceUrl = currData?.fromUserDecorations?.avatarDecorateResourceUrl
        // Avatar edge is 53 pt on tablets and 53 dp elsewhere, each converted to pixels.
        val avatarSize = if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(53f) else com.blankj.utilcode.util.ConvertUtils.dp2px(53f)
        val fromUserGoodNumber = currData?.fromUserGoodNumber
        giftAvatarView.setUp(fromUserAvatar, avatarDecorateResourceUrl, avatarSize, fromUserGoodNumber,currData?.isAgent)

        // Recipient id is compared as text with the signed-in user's id.
        val isToCurrentUser = currData?.toUserId.toString() == AppVM.userLiveData.value?.id
        inflate.tag = BigGiftTag(isReceiver, isToCurrentUser)

        val giftLevelTv = inflate.findViewById<LevelTextView>(R.id.tvLevel)
        // A positive nobility grade gets its icon; a zero or missing grade shrinks the badge to
        // zero width so it takes no room in the row.
        if ((currData?.fromUserNobilityGrade ?: 0) > 0) {
            ImageResourceUtils.setIconImage(currData?.fromUserNobilityGrade ?: 0, inflate.findViewById(R.id.ivBadge))
        } else {
            inflate.findViewById<View>(R.id.ivBadge).width(0)
        }
        // Level badge height is 16 pt on tablets and 16 dp elsewhere.
        giftLevelTv.applyLevel(currData?.fromUserLevel ?: 0, currData?.fromUserDan ?: 0, if (com.blankj.utilcode.util.DeviceUtils.isTablet()) com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(16f) else com.blankj.utilcode.util.ConvertUtils.dp2px(16f))

        val giftFromTextV = inflate.findViewById<MarqueeTextView>(R.id.tvName)
        val fromUserName = currData?.fromUserName ?:  ""
        giftFromTextV.setup(fromUserName)

        // The sender's car image fills the gift slot, with the default gift icon passed alongside
        // it.
        inflate.findViewById<ImageView>(R.id.ivGift).load(currData?.fromUserDecorations?.userCarImg, R.mipmap.ic_gift_def_icon, 0, true)

        val tvDesc = inflate.findViewById<MarqueeTextView>(R.id.tvDesc)
        tvDesc.setup("is coming")
        // Start state for the entrance that onViewAdded runs once addView below is called: alpha
        // goes from 0 to 1 and scale from 0.8 to 1 over 1500 ms.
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
     * Runs for every child added by any path, not only showGift; the end action receives the child
     * and this frame.
     */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).withLayer().withEndAction(
            Zu5ChildRunnable(child, this)).setInterpolator(OvershootInterpolator()).start()
    }
}
