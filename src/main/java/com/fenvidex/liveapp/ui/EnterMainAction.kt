/*
 * Forwards the countdown's end to WelcomeActivity.onCountDownFinished with no arguments.
 */
package com.fenvidex.liveapp.ui

class EnterMainAction(private val activity: WelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.onCountDownFinished()
    }
}
