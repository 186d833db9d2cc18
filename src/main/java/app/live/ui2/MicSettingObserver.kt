package app.live.ui2

import androidx.lifecycle.Observer
import com.fenvidex.liveapp.vm.RoomBackItem

/** Binds the room backgrounds once either list arrives; [source] tells the two lists apart. */
class MicSettingObserver(private val fragment: MicSettingFragment, private val source: Int) :
    Observer<List<RoomBackItem>?> {
    override fun onChanged(value: List<RoomBackItem>?) {
        value?.let { fragment.bindRoomBackList(it) }
    }
}
