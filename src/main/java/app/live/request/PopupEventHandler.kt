package app.live.request

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import oc.g_2

class PopupEventHandler(private val context: Context) : g_2() {
    /**
     * Each call schedules a room list fetch with the context held here.
     */
    override fun g(base: BasePopupView?) {
        RoomListViewModel.scheduleRoomListFetch(context)
    }
}
