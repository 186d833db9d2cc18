/*
 * Shows big gift and nobility entry banners as animated child views, inflating one item per
 * showGift call. showGift fills the item from ChatMsgData, sets it transparent at 80% scale and
 * adds it. onViewAdded then animates the item in and, once that finishes, removes the oldest child
 * so the newest replaces it. dismissCurrent fades child 0 out instead. Detaching drops pending
 * handler messages, the current data, the cache and all children.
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
import caches.CacheManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.load
import com.lxj.androidktx.core.string
import com.lxj.androidktx.core.visible
import com.lxj.androidktx.core.width
import com.lxj.androidktx.widget.MarqueeTextView
import com.opensource.svgaplayer.SVGAImageView
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.ChatMsgData
import app.live.ui3.NumberFormats
import app.liveroom.ImageResourceUtils

class BigGiftView : FrameLayout {

    companion object {
        const val defaultIndex = 0
    }

    constructor(context: Context) : this(context, null, defaultIndex)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultIndex)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Unclipped children let the overshoot push the scale above 1 and draw past this view's
        // bounds; the hardware layer backs the alpha and scale animations.
        setClipChildren(false)
        setClipToPadding(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * Milliseconds used for both the entrance in onViewAdded and the exit in animateOut.
     */
    val duration = 1500L
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * Last message passed to showGift; reset to null on detach.
     */
    var currData: ChatMsgData? = null

    fun dismissCurrent() {
        if (childCount == 0) {
            return
        }
        // Child 0 is the oldest attached item.
        val currView = getChildAt(0)
        animateOut(currView)

    }

    /**
     * Animate an item out of the view.
     *
     * @param view
     */
    fun animateOut(view: View) {
        // Cancelling first stops a running entrance, so the exit starts from the current alpha and
        // scale. A cancelled ViewPropertyAnimator skips its end action, so that entrance will not
        // remove child 0.
        view.animate().cancel()
        view.animate()
            .alpha(0f)
            .scaleX(.8f)
            .scaleY(.8f)
            .withLayer()
            .setDuration(duration)
            .withEndAction { removeView(view) }
            .start()

    }

    fun showGift(data: ChatMsgData, shake: Boolean) {
        this.currData = data
        val giftView = LayoutInflater.from(context)
            .inflate(R.layout.app_biggift_view_item, this, false)
        giftView.animate().cancel()
        val giftToUserId = currData?.toUserId.toString()
        // True when the message's recipient id matches the logged-in user's id.
        val isLoginOner = giftToUserId == AppVM.userLiveData.value?.id
        //礼物信息
        val giftInfo = BigGiftTag(shake, isLoginOner)
        giftView.setTag(giftInfo)
        //头像
        giftView.findViewById<SealUserAvatarView>(R.id.seal_avatar).setUp(
            currData?.fromUserAvatar,
            currData?.fromUserDecorations?.avatarDecorateResourceUrl,
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(36f) else ConvertUtils.dp2px(36f),
            currData?.fromUserGoodNumber,
            showAgent = currData?.isAgent
        )
        // A missing grade becomes 0, and 0 or below collapses the badge to zero width; the same
        // grade also picks the gift background further down.
        val niblityGrade = currData?.fromUserNobilityGrade ?: 0
        if (niblityGrade > 0) {
            giftView.findViewById<ImageView>(R.id.ivBadge).apply {
                ImageResourceUtils.setIconImage(niblityGrade, this)
            }
        } else {
            giftView.findViewById<View>(R.id.ivBadge).apply {
                width(0)
            }
        }
        giftView.findViewById<LevelTextView>(R.id.tvLevel).applyLevel(
            currData?.fromUserLevel ?: 0,
            currData?.fromUserDan ?: 0,
            if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(12f) else ConvertUtils.dp2px(12f)
        )
        giftView.findViewById<MarqueeTextView>(R.id.tvName).setup(currData?.fromUserName ?: "")
        // Both backgrounds start hidden, so each branch below makes exactly one of them visible.
        giftView.findViewById<View>(R.id.ivBg).gone()
        giftView.findViewById<View>(R.id.iv_bg_img).gone()
        // A positive nobilityId switches to the nobility entry banner: car image, entry SVGA
        // background and fixed welcome text. A null or 0 nobilityId falls through to the gift
        // banner.
        if (currData?.nobilityId != null && currData?.nobilityId!! > 0) {
            giftView.findViewById<ImageView>(R.id.ivGift).load(currData?.fromUserDecorations?.userCarImg, 0, 0, true)
            giftView.findViewById<View>(R.id.ivBg).visible()
            NumberFormats.loadSvgaAnimation(
                giftView.findViewById<SVGAImageView>(R.id.ivBg),
                "svga/bg_nobility_enter.svga"
            )
            giftView.findViewById<MarqueeTextView>(R.id.tvDesc)
                .setup("Welcome VIP join the live room")
        } else {
            giftView.findViewById<ImageView>(R.id.ivGift)
                .load(currData?.giftIcon, R.mipmap.app_img_gift_placeholder, 0, true)

            // Grades 1–4, 5–6 and 7 each get a static image. Grade 0, negatives and grades above 7
            // get the animated SVGA background instead; grade 6, for example, shows the second
            // image.
            when (niblityGrade) {
                1, 2, 3, 4 -> {
                    giftView.findViewById<ImageView>(R.id.iv_bg_img)
                        .apply {
                            setImageResource(R.mipmap.app_img_biggift_nobility_one)
                            visible()
                        }

                }
                5, 6 -> {
                    giftView.findViewById<ImageView>(R.id.iv_bg_img)
                        .apply {
                            setImageResource(R.mipmap.app_img_biggift_nobility_two)
                            visible()
                        }
                }
                7 -> {
                    giftView.findViewById<ImageView>(R.id.iv_bg_img)
                        .apply {
                            setImageResource(R.mipmap.app_img_biggift_nobility_three)
                            visible()
                        }
                }
                else -> {

                    giftView.findViewById<SVGAImageView>(R.id.ivBg).apply {
                        visible()
                        NumberFormats.loadSvgaAnimation(this, "svga/bg_biggift.svga")
                    }
                }
            }
            giftView.findViewById<MarqueeTextView>(R.id.tvDesc)
                .setup("${string(R.string.string_send)} ${currData?.toUserName} ${currData?.giftName}")
        }
        // These start values equal the exit's end state; onViewAdded animates from here to full
        // opacity and size.
        giftView.setAlpha(0f)
        giftView.setScaleX(.8f)
        giftView.setScaleY(.8f)
        // addView triggers onViewAdded, which starts the entrance.
        addView(giftView)
    }

    /**
     * onDetachedFromWindow
     *
     * @see android.view.View.onDetachedFromWindow()
     */
    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any work still posted to the main-looper handler before the children go.
        mHandler.removeCallbacksAndMessages(null)
        currData = null
        CacheManager.cache.clear()
        removeAllViews()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // 执行展示动画
        child.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(duration)
            .withLayer()
            .withEndAction {
                // drop the previous gift view once the new one is shown
                if (indexOfChild(child) > 0) {
                    // Each finished entrance keeps only the newest item. With A at index 0 and B
                    // at index 1, B's end action removes A; a lone first item stays because its
                    // index is 0.
                    removeViewAt(0)
                }
            }
            .setInterpolator(OvershootInterpolator())
            .start()

    }

}
