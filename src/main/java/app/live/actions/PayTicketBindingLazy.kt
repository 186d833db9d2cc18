/*
 * Each call binds PopupRoomPayTicketBinding to the popupImplView of the wrapped WheelPayTipsPopup.
 */
package app.live.actions

import com.fenvidex.liveapp.databinding.PopupRoomPayTicketBinding
import com.fenvidex.liveapp.popup.WheelPayTipsPopup

class PayTicketBindingLazy(val roomPopup: WheelPayTipsPopup) : () -> PopupRoomPayTicketBinding {
    override fun invoke() = PopupRoomPayTicketBinding.bind(roomPopup.popupImplView)
}
