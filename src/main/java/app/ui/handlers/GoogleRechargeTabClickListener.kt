/*
 * Clicking selects the last tab and calls showFirstRechargePopup with the stored position. This
 * assumes the last fragment in the activity's list is a GoogleRechargeFragment, otherwise the cast
 * throws.
 */
package app.ui.handlers

import android.view.View
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity

/** Switches to the last tab and opens its first-recharge popup. */
internal class GoogleRechargeTabClickListener(
    private val activity: GoogleRechargeActivity,
    private val position: Int,
) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.childBinding.tabBar.selectTab(activity.fragments.size - 1)
        (activity.fragments[activity.fragments.size - 1] as GoogleRechargeFragment).showFirstRechargePopup(position)
    }
}
