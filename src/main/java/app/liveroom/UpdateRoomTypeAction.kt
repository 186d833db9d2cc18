/*
 * When the room is paused, reapplies the current room type through the anchor fragment's view
 * model. Normal rooms call checkPassword with an empty text, Key rooms pass roomTitle, Ticket
 * rooms open a ticket room and post its result via chatEnabled, and any other type sends nothing.
 * The room-attribute label in the preview is then refreshed every time, paused or not, with the
 * type's text, its icon on the left and a fixed drawable on the right.
 */
package app.liveroom

import com.lxj.androidktx.widget.ShapeTextView
import com.fenvidex.liveapp.vm.LiveRoomInfo
import com.fenvidex.liveapp.vm.LiveRoomInfo.RoomType
import app.live.request.openTicketRoom

internal class UpdateRoomTypeAction(
    private val audioFragment: AnchorFragment
) : Function0<Unit> {
    override fun invoke() {
        if (LiveRoomInfo.isPaused) {
            when (LiveRoomInfo.roomType) {
                RoomType.Normal -> audioFragment.liveVModel.checkPassword(
                    1,
                    ""
                )
                RoomType.Key -> audioFragment.liveVModel.checkPassword(
                    1,
                    LiveRoomInfo.roomTitle
                )
                RoomType.Ticket -> {
                    val liveVModel = audioFragment.liveVModel
                    // Ticket rooms reuse roomPassword as the gift id and roomNotice as the gift
                    // count.
                    val giftId = LiveRoomInfo.roomPassword
                    val giftsNum = LiveRoomInfo.roomNotice
                    liveVModel.chatEnabled.launchAndSmartPost {
                        openTicketRoom(
                            giftId,
                            giftsNum
                        )
                    }
                }
                else -> {}
            }
        }
        val view = audioFragment.previewView
        val shapeRadioText = view.findViewById<ShapeTextView>(com.fenvidex.liveapp.R.id.tvRoomAttr)
        shapeRadioText.setText(LiveRoomInfo.roomType.text)
        val shapeDrawable =
            androidx.core.content.ContextCompat.getDrawable(audioFragment.requireContext(), LiveRoomInfo.roomType.icon)
        // setCompoundDrawables draws only with bounds set, so each drawable is sized to its
        // intrinsic width and height. A missing drawable stays null and leaves that side empty.
        shapeDrawable?.setBounds(0, 0, shapeDrawable.intrinsicWidth, shapeDrawable.intrinsicHeight)
        val close = androidx.core.content.ContextCompat.getDrawable(
            audioFragment.requireContext(),
            2131624530
        )
        close?.setBounds(0, 0, close.intrinsicWidth, close.intrinsicHeight)
        shapeRadioText.setCompoundDrawables(shapeDrawable, null, close, null)
    }
}
