/*
 * Singleton view model that loads a pending list of RoomActivity items only when that list is
 * empty. While the list has items, it posts a PopupActionRunnable on its own handler.
 */
package app.live.request

import android.content.Context
import androidx.lifecycle.ViewModel
import app.live.actions.PopupActionRunnable
import com.lxj.androidktx.livedata.StateLiveData
import com.fenvidex.liveapp.vm.RoomActivity
import java.util.ArrayList
import java.util.LinkedList

object RoomListViewModel : ViewModel() {
    val roomActivities = StateLiveData<ArrayList<RoomActivity>>()
    val pendingRoomActivities = StateLiveData<LinkedList<RoomActivity>>()

    /**
     * Posts only when the pending list is non-null and non-empty; with the default, one pending
     * item means the runnable runs 30 s later, and a null or empty list posts nothing.
     */
    fun scheduleRoomListFetch(context: Context, delayMs: Long = 30000L) {
        val isNotEmpty = pendingRoomActivities.value?.isNotEmpty()
        if (isNotEmpty == true) {
            handler.postDelayed(PopupActionRunnable(context), delayMs)
        }
    }

    fun loadRoomListIfEmpty() {
        // Returns early while a load is in progress, so repeated calls do not start a second
        // LoadActivityPopupListTask.
        if (pendingRoomActivities.isLoading()) return
        if (pendingRoomActivities.value.isNullOrEmpty()) {
            pendingRoomActivities.launchAndSmartPost { LoadActivityPopupListTask.execute() }
        }
    }

    val handler = android.os.Handler()
}
