package com.fenvidex.liveapp.ui.my

/**
 * Selecting a tab and changing tabs both go through switchTab with the same index.
 */
class TabChangeListener(private val activity: GoogleRechargeActivity):(Int)->Unit{
    override fun invoke(p1: Int) {
        activity.switchTab(p1)
    }
}
