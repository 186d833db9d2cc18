/*
 * On click, switches RoomRechargePopup to its last tab and asks that tab's GoogleRechargeFragment
 * to show its first-recharge popup for the given type.
 */
package app.live.actions

import android.view.View
import app.ui.handlers.GoogleRechargeFragment
import com.fenvidex.liveapp.popup.RoomRechargePopup

/** Click action that selects the last recharge tab of RoomRechargePopup. */
class RoomRechargeTabAction(val popup: RoomRechargePopup, val type: Int) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // With three fragments this index is 2, and the cast below needs that last fragment to be
        // a GoogleRechargeFragment.
        val tabPosition = popup.mFragment.size - 1
        popup.binding.tabBar.selectTab(tabPosition)
        (popup.mFragment[tabPosition] as GoogleRechargeFragment).showFirstRechargePopup(type)
    }
}
