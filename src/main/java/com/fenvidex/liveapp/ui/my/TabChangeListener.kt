package com.fenvidex.liveapp.ui.my

/**
 * Both pass the index of a top item to GoogleRechargeActivity.showFirstIcon.
 */
class TabChangeListener(private val activity: GoogleRechargeActivity):(Int)->Unit{
    override fun invoke(p1: Int) {
        GoogleRechargeActivity.showFirstIcon(activity, p1)
    }
}
