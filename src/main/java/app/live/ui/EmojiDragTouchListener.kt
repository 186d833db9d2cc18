/*
 * Shows a floating emoji preview while a finger drags over a grid of emoji items. A caller fills
 * itemPositions, sets the item size, screen width and popupView, then installs this as the touch
 * listener. On each move, onTouch hit-tests the raw screen point against the items, places the
 * popup above the hit item through updatePosition, and adds or moves it in the WindowManager.
 * Lifting or cancelling detaches the popup, drops popupView and clears itemPositions, so all of
 * them must be set again for the next drag.
 */
package app.live.ui

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.util.Pair
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.fenvidex.liveapp.popup.EmojiPopupView

class EmojiDragTouchListener(val context: Context) : View.OnTouchListener {

    companion object {

        /**
         * The popup is square, 105 on each side, in pt on tablets and dp elsewhere, and is
         * computed once when the class loads.
         */
        val popupWidth = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(105f) else ConvertUtils.dp2px(105f)
        /**
         * This value is negative, so the popup sits a further 40 pt or dp above the item.
         */
        val popupYOffset = if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(-40f) else ConvertUtils.dp2px(-40f)
    }

    /**
     * Each entry pairs an item's tag with its top-left corner in raw screen coordinates, because
     * onTouch compares them with event.rawX and rawY.
     */
    val itemPositions = mutableListOf<Pair<String, Point>>()

    var screenWidth = 0
    /**
     * While itemWidth or itemHeight is 0, no item can be hit, because the vertical test is strict.
     */
    var itemWidth = 0
    var itemHeight = 0

    /**
     * check area also depend on popupView
     */
    var popupView: EmojiPopupView? = null

    val location = IntArray(2)
    val windowManager by lazy { context.getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    val layoutParams: WindowManager.LayoutParams by lazy { WindowManager.LayoutParams() }

    init {
        layoutParams.apply {
            // The overlay takes no touches or focus, so the drag keeps reaching the listened view.
            // START or TOP makes x and y offsets from the screen's top-left corner.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            format = PixelFormat.TRANSLUCENT
            width = popupWidth
            height = popupWidth
            gravity = Gravity.START or Gravity.TOP
        }
    }

    fun removePopup() {
        // Only an attached view is removed. popupView becomes null either way, which makes onTouch
        // ignore events until a new popup is set.
        if (popupView?.parent != null) {
            windowManager.removeView(popupView)
        }
        popupView = null
    }

    fun updatePosition(position: IntArray) {
        // For example, with popupWidth 300, popupYOffset -120, an item at (100, 800) and itemWidth
        // 150, y = 800 - 300 - 120 = 380 and x = 100 + 75 - 150 = 25.
        layoutParams.y = position[1] - popupWidth + popupYOffset
        layoutParams.x = position[0] + itemWidth / 2 - popupWidth / 2

        if (layoutParams.y < 0) {
            layoutParams.y = 0
        }

        if (layoutParams.x < 0) {
            layoutParams.x = 0
        }

        // The right clamp lets at most half the popup pass the screen edge: with screenWidth 1080
        // and popupWidth 300, x stops at 930.
        if (layoutParams.x > screenWidth - popupWidth / 2) {
            layoutParams.x = screenWidth - popupWidth / 2
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        LogUtils.log(LogUtils.D, "onTouch", "onTouch gif = $popupView")

        // Every path returns false, so the touched view still handles each event itself.
        if (popupView == null) return false

        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                val pointX = event.rawX
                val pointY = event.rawY

                var deal = false
                for (info in itemPositions) {
                    val tag = info.first
                    val point = info.second
                    if (pointX in point.x.toFloat()..(point.x + itemWidth).toFloat() && pointY > point.y && pointY < point.y + itemHeight) {
                        // Moving within the item already shown skips the repositioning and the gif
                        // reload.
                        if (tag == popupView?.tag) {
                            return false
                        }

                        updatePosition(intArrayOf(point.x, point.y))

                        if (popupView?.parent == null) {
                            windowManager.addView(popupView, layoutParams)
                        } else {
                            windowManager.updateViewLayout(popupView, layoutParams)
                        }

                        // 设置 预览 gif
                        popupView?.loadGif(tag)

                        // Remembering the tag lets later moves over the same item stop at the
                        // check above.
                        popupView?.tag = tag

                        deal = true
                        break
                    }
                }

                // Outside every item the popup is detached but kept, and its tag is cleared so
                // that re-entering an item loads its gif again.
                if (!deal) {
                    if (popupView?.parent != null) {
                        windowManager.removeView(popupView)
                    }
                    popupView?.tag = null
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                removePopup()
                itemPositions.clear()
            }
        }

        return false
    }
}
