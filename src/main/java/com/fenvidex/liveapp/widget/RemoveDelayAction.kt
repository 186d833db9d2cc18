/*
 * Ignores its Long argument and posts DanMuTask code 4 for the child on the text view after
 * stayDuration.
 */
package com.fenvidex.liveapp.widget

import android.view.View
import app.live.ui.DanMuTask
import com.lxj.androidktx.widget.MarqueeTextView

class RemoveDelayAction(val view : MarqueeTextView, private val danMuView: DanMuView, val child: View) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        view.postDelayed(DanMuTask(danMuView, child, 4), danMuView.stayDuration)
    }
}
