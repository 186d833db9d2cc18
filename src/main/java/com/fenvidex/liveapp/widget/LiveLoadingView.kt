/*
 * Loading overlay shown while joining a room. setLoadingInfo loads the cover as the background and
 * the avatar with a placeholder on error, then shows a joining tip that includes the room name. On
 * a global layout callback and on every size change, it posts a MultiTaskRunnable built with this
 * view onto its own message queue.
 */
package com.fenvidex.liveapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.R
import app.live.ui.MultiTaskRunnable
import app.live.ui3.ImageHelper

class LiveLoadingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr), ViewTreeObserver.OnGlobalLayoutListener {
    init {
        inflate(context, R.layout.layout_live_loading, this)
    }

    fun setLoadingInfo(avatar: String, cover: String, roomName: String?) {
        ImageHelper.load(findViewById<ImageView>(R.id.loading_bg), cover)
        ImageHelper.load(findViewById<ImageView>(R.id.loading_avatar), avatar, error = R.drawable.ic_avatar_placeholder)
        // A null or empty roomName hides the tip rather than showing a sentence with an empty
        // name.
        roomName.let {
            if (it.isNullOrEmpty()) {
                findViewById<View>(R.id.tvLoadingTip).gone()
            } else {
                findViewById<View>(R.id.tvLoadingTip).visible()
                findViewById<TextView>(R.id.tvLoadingTip).text = "You are joining $it Live Room"
            }
        }
    }

    override fun onGlobalLayout() {
        // The listener unregisters itself first, so each registration posts only once rather than
        // on every later layout pass.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        post(MultiTaskRunnable(this))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posts again on every size change, including the first one from 0×0 when the view is
        // first laid out.
        post(MultiTaskRunnable(this))
    }
}
