package com.fenvidex.liveapp.ui.my

/**
 * Forwards the string it receives unchanged to receiveAward on the task view model.
 */
class DailyTaskStringListener(private val activity: DailyTaskActivity):(String)->Unit{
    override fun invoke(p1: String) {
        activity.taskViewModel().receiveAward(p1)
    }
}
