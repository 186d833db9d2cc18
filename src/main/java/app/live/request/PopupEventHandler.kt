/*
 * Fetches the room list again via RoomListViewModel each time the watched popup is dismissed.
 */
package app.live.request

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class PopupEventHandler(private val context: Context) : SimpleCallback() {
    override fun onDismiss(base: BasePopupView?) {
        RoomListViewModel.scheduleRoomListFetch(context)
    }
}
