/*
 * Picks a recharge path from a gift-send result. If the entity is marked in room, it leaves the
 * live room and opens the Google recharge screen. Otherwise it shows the fragment's recharge popup
 * with AnchorReportAction as its callback.
 */
package app.liveroom

import android.content.Intent
import com.fenvidex.liveapp.ui.my.GoogleRechargeActivity
import com.fenvidex.liveapp.vm.SendGiftResultEntity

class GiftRechargeAction(
    private val entity: SendGiftResultEntity,
    private val fragment: LiveRoomFragment2,
) : () -> Unit {

    override fun invoke() {
        if (entity.isInRoom) {
            // exitLive runs before startActivity, so the room is left before the recharge screen
            // opens.
            fragment.exitLive(null)
            fragment.startActivity(Intent(fragment.activity, GoogleRechargeActivity::class.java))
        } else {
            fragment.showRechargePopup(AnchorReportAction(fragment))
        }
    }
}
