/*
 * Callable that ignores its Long argument and has luckyView slide layout out.
 */
package com.fenvidex.liveapp.widget

import android.view.View

internal class DismissAfterDelay(private val luckyView: LuckyView, private val layout: View) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        luckyView.slideOutView(layout)
    }
}
