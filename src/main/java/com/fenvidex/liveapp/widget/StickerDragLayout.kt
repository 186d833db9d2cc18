/*
 * Hosts draggable sticker views over the screen and shares their positions over an RTM channel.
 * While editMode is on, the layout intercepts touches and feeds them to a ViewDragHelper. Its
 * callback keeps each sticker inside the layout and above chatTop, and fades a sticker dragged
 * into the top delete area. On release, a faded sticker is removed and any other has its position
 * saved as fractions and sent to chatId. Each sticker view carries its Sticker in its tag, which
 * the add, remove and submit methods use to find and describe it, while the delete view is added
 * first, in init, and laid out apart from the stickers.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.live.request.StickerCache
import app.live.ui.MultiTaskRunnable
import app.live.ui.StickerLoadTask
import app.live.ui.StickerViewTask
import app.rtm.RtmViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.androidktx.core.toJson
import com.lxj.androidktx.widget.ShapeFrameLayout
import com.fenvidex.liveapp.R
import com.fenvidex.liveapp.agora.BaseRtmMessage
import com.fenvidex.liveapp.agora.ChatMsgData
import com.fenvidex.liveapp.vm.Sticker
import kotlin.math.sqrt

class StickerDragLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the updated Sticker after submitSticker has stored its position and sent it.
     */
    var onSubmitSticker: ((sticker: Sticker) -> Unit)? = null
    /**
     * Called with the view's Sticker after removeSticker has sent the removal and taken the view
     * out.
     */
    var onDeleteSticker: ((sticker: Sticker) -> Unit)? = null

    /**
     * Channel that submit and remove messages go to; each addSticker call replaces it.
     */
    var chatId = ""
    /**
     * touchX, touchY and downTime record where and when the current gesture went down, so the
     * release can tell a tap from a drag.
     */
    var touchX = 0f
    var touchY = 0f
    var downTime = 0L
    /**
     * Whether the latest event fell on a sticker.
     */
    var result = false
    /**
     * Built on first use, with cb as its callback.
     */
    val viewDragHeader: ViewDragHelper by lazy { ViewDragHelper.create(this, cb) }
    val cb: ViewDragHelper.Callback = object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only stickers can be picked up, and only in edit mode; the delete view is never
            // dragged.
            return editMode && child != deleteView
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            var mTop = top
            if (mTop < 0) {
                mTop = 0
            }
            // A chatTop of zero or below means no limit was set, so the layout's own height is the
            // lower edge. Example: chatTop 1500 and a sticker 200 tall keep top at 1300 or less.
            val maxTop = if (chatTop > 0) chatTop else measuredHeight
            val bottomBound = maxTop - child.measuredHeight
            if (mTop > bottomBound) {
                mTop = bottomBound
            }
            return mTop
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            var mLeft = left
            if (mLeft < 0) {
                mLeft = 0
            }
            // Keeps the whole sticker inside the width: a layout 1080 wide and a sticker 300 wide
            // allow a left from 0 to 780.
            val rightBound = measuredWidth - child.measuredWidth
            if (mLeft > rightBound) {
                mLeft = rightBound
            }
            return mLeft
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // A range above zero lets ViewDragHelper's touch-slop check count movement on this
            // axis; both axes return 1.
            return 1
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return 1
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // onViewPositionChanged fades a sticker that ends in the delete area, so a faded
            // sticker is deleted and any other is saved where it lies.
            if (releasedChild.alpha != 1f) {
                removeSticker(releasedChild)
            } else {
                submitSticker(releasedChild)
            }
            // Slides the delete view back up once the drag ends.
            showDeleteView()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // Moving up brings the delete view down to its laid-out place, unless the view reports
            // transient state; moving down slides it away again.
            if(dy < 0){
                if (!deleteView.hasTransientState()) {
                    if (deleteView.translationY != 0f) {
                        deleteView.animate().translationY(0f).setDuration(200).start()
                    }

                }
            } else if(dy > 0) {
                showDeleteView()
            }
            // a sticker dragged into the delete area at the top is faded out
            changedView.alpha = if(changedView.top < if (!isInEditMode) (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(78f) else ConvertUtils.dp2px(78f)) else 78) 0.4f else 1f
        }

        // While a sticker is dragged or settling, its ShapeFrameLayout frame gets a border value
        // of 1dp, and the value goes back to zero when the drag goes idle.
        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
            if (editMode) {
                if (state == ViewDragHelper.STATE_IDLE) {
                    val capturedView = viewDragHeader.capturedView
                    if (capturedView != null && capturedView is ShapeFrameLayout) {
                        capturedView.setup(deBorderColor = ZERO)
                    }
                } else {
                    val capturedView = viewDragHeader.capturedView
                    if (capturedView != null && capturedView is ShapeFrameLayout) {
                        capturedView.setup(deBorderColor = ConvertUtils.dp2px(1f))
                    }
                }
            }
        }
    }
    /**
     * When false, touches pass through to the children and no sticker can be captured.
     */
    var editMode = true
    /**
     * Lower limit for dragging, in pixels; zero or below means the layout height is used.
     */
    var chatTop = -1
    val deleteView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_sticker_delete_view, this, false)
    }

    init {
        // Starts transparent. It is the first child, so stickers added later are drawn above it.
        deleteView.alpha = 0f
        addView(deleteView)
        deleteView.post(MultiTaskRunnable(this))
    }
    /**
     * Movement of fewer than this many pixels between down and up still counts as a tap.
     */
    var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private companion object {
        const val ZERO = 0
    }

    /**
     * Replaces any sticker of the same stickerType and fills a missing image or text from
     * StickerCache. A posted StickerLoadTask then builds and adds the view.
     */
    fun addSticker(sticker: Sticker, cid: String, add: Boolean) {
        val existsView = (0 until childCount).map {
            getChildAt(it)
        }.firstOrNull {
            // Views without a tag, such as the delete view, are skipped.
            it.tag != null && (it.tag as Sticker).stickerType == sticker.stickerType
        }
        // The old view goes through removeSticker, so its removal is sent to the chatId from
        // before this call.
        if (existsView != null) removeSticker(existsView)
        sticker.init()
        if (sticker.stickerImg.isNullOrEmpty()) {
            sticker.stickerImg = StickerCache.findSticker(sticker.id)?.stickerImg ?: ""
        }
        if (sticker.text.isNullOrEmpty()) {
            sticker.text = StickerCache.findSticker(sticker.id)?.text ?: ""
        }
        chatId = cid
        val view = LayoutInflater.from(context).inflate(R.layout.item_sticker_img, this, false)
        LogUtils.e("sticker: ${sticker.toJson()}")
        post(StickerLoadTask(this, sticker, view, add))
    }

    fun showDeleteView() {
        deleteView.animate()
            .translationY(if (isInEditMode) 78f else -1f * (if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(78f) else ConvertUtils.dp2px(78f)))
            .setDuration(200).start()
    }

    fun addStickerFromChat(msg: ChatMsgData) {
        // A sticker whose id is already shown is not added again, and no view is built for it.
        if ((0 until childCount).map { getChildAt(it) }
                .firstOrNull { it.tag != null && it.tag is Sticker && (it.tag as Sticker).id == msg.stickerId } != null) return
        val view = LayoutInflater.from(context).inflate(R.layout.item_sticker_img, this, false)
        post(StickerViewTask(this, msg, view))
    }

    fun removeSticker(view: View) {
        if (view.tag == null) return
        // The removal is sent with type 17 before the view is removed, then listeners get the
        // Sticker from the tag.
        val msg = ChatMsgData.create(view.tag as Sticker)
        RtmViewModel.sendChannelMessage(chatId, BaseRtmMessage(17, msg))
        removeView(view)
        onDeleteSticker?.invoke(view.tag as Sticker)
    }

    fun submitSticker(view: View) {
        val location = intArrayOf(0, 0)
        // Both positions are window coordinates, so their difference is the sticker's offset
        // inside this layout.
        view.getLocationInWindow(location)
        val layoutLocation = intArrayOf(0, 0)
        getLocationInWindow(layoutLocation)
        // A view without a tag is neither stored nor sent.
        if (view.tag == null) return
        (view.tag as Sticker).apply {
            // The position is stored as a fraction of the layout size. For example, x 270 within
            // this layout, in a width of 1080, gives 0.25; any offset of this layout in the window
            // is taken off, as placement is relative to this layout.
            stickerX = (location[0] - layoutLocation[0]) * 1f / measuredWidth
            stickerY = (location[1] - layoutLocation[1]) * 1f / measuredHeight
            view.tag = this
            // The updated position is sent to chatId with type 16.
            RtmViewModel.sendChannelMessage(chatId, BaseRtmMessage(16, ChatMsgData.create(this)))
        }
        onSubmitSticker?.invoke(view.tag as Sticker)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The delete view has been a child since init, so in edit mode this intercepts every touch
        // unless the delete view is removed. Stickers then get clicks only through performClick in
        // onTouchEvent.
        return editMode && childCount > 0
    }

    /**
     * Children are not placed by gravity. Each sticker keeps the left and top that ViewDragHelper
     * moved it to, so a new layout pass does not snap dragged stickers back.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == deleteView) {
                // The delete view is centred horizontally, 30dp from the top (30pt on tablets, 30
                // pixels in the preview). Its translationY shows or hides it from there.
                val left = (measuredWidth - deleteView.measuredWidth) / 2
                var top = if (isInEditMode) 30 else if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(30f) else ConvertUtils.dp2px(30f)
                child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
                continue
            }
            child.layout(
                child.left,
                child.top,
                child.left + child.measuredWidth,
                child.top + child.measuredHeight
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!editMode) return super.onTouchEvent(event)
        if (childCount == 0) return super.onTouchEvent(event)
        // Every event goes to ViewDragHelper first, so capture and dragging happen before the
        // checks below.
        viewDragHeader.processTouchEvent(event)
        // This is true when the touch is over a sticker; the delete view, out of sight, never counts.
        result = (0 until childCount).map { getChildAt(it) }
            .any { it != deleteView && viewDragHeader.isViewUnder(it, event.x.toInt(), event.y.toInt()) }
        // When the touch misses all stickers, returning false lets it reach the views below. On
        // ACTION_DOWN this also drops the rest of the gesture for this layout.
        if (!result) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                downTime = System.currentTimeMillis()
                // Keeps ancestors such as scrolling parents from taking the gesture while a
                // sticker is held.
                requestDisallowInterceptTouchEvent(result)
            }

            MotionEvent.ACTION_MOVE -> {
                requestDisallowInterceptTouchEvent(result)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Example: a release 5 pixels from the down point, with a touch slop of 8, after
                // 150 ms counts as a tap.
                val distance = sqrt(
                    ((event.x - touchX) * (event.x - touchX)).toDouble()
                            + (event.y - touchY) * (event.y - touchY)
                )
                val totalTime = System.currentTimeMillis() - downTime
                // a short tap without movement counts as a click on the sticker; a cancelled gesture is no tap
                if (event.action == MotionEvent.ACTION_UP && distance < touchSlop && totalTime < 200) {
                    val view = viewDragHeader.findTopChildUnder(
                        event.x.toInt(),
                        event.y.toInt()
                    )
                    // The click goes to the topmost child under the finger, which may be the
                    // sticker just dragged.
                    view?.performClick()
                }
                showDeleteView()
                // Returns false on release, so the event is not reported as consumed.
                return false
            }
        }
        return result
    }
}
