/*
 * Animates each child as it is added. onViewAdded shifts the child right by 8 pt or dp and
 * squeezes it to a tenth of its height, then queues LocationAnimTask steps on the main thread.
 * mHandler's message path shrinks a given view and queues a further step, while vHandler carries
 * delayed tasks. reset drops everything queued on both handlers and removes all children. It runs
 * on detach, so tasks still waiting on either handler do not run afterwards.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.DeviceUtils
import app.live.ui.LocationAnimTask

class LocationView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, def: Int = 0
) :
    FrameLayout(context, attr, def) {
    val TAG = "LocationView"
    var animationDuration = 400L
    var scaleAnimationDuration = 400L
    var delayDuration = 10000L
    val msgMoveOut = 100;
    lateinit var endAction: () -> Unit

    val vHandler: Handler = Handler(Looper.getMainLooper())
    var mHandler: Handler = object : Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            // Matches on arg1, not what. obj must be the View to shrink, or the cast throws.
            if (msg.arg1 == msgMoveOut) {
                val view = msg.obj as View
                view.animate().scaleY(0.1f).withLayer().setDuration(200L)
                    .withEndAction(LocationAnimTask(view, this@LocationView, 2)).start()
            }
        }
    }

    init {
        // Children move past the edges during their translation and scale, so clipping is turned
        // off.
        clipChildren = false
        clipToPadding = false
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    fun reset() {
        vHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);

        removeAllViews();
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        reset()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        child.animate().translationX((if (DeviceUtils.isTablet()) AdaptScreenUtils.pt2Px(8f) else ConvertUtils.dp2px(8f)).toFloat()).scaleY(0.1f)
            .setDuration(scaleAnimationDuration).withLayer().withEndAction(LocationAnimTask(child, this, 0))
            .start()

        // Posted after animationDuration, 400 ms by default, which equals the default scale
        // duration, so with default values it runs as the entry animation ends.
        vHandler.postDelayed(LocationAnimTask(this, child, 1), animationDuration)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
