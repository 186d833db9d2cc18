/*
 * Stores a chosen gift count string on the gift popup and shows it in the count label.
 */
package app.live.actions

import com.fenvidex.liveapp.popup.GiftPopup

class GiftCountUpdater(val giftPopup: GiftPopup) : (String) -> Unit {

    override fun invoke(typeInfo: String) {
        giftPopup.giftNum = typeInfo
        giftPopup.binding.tvGiftCount.text = giftPopup.giftNum.toString()
    }
}
