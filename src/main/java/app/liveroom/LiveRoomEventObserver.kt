package app.liveroom

import android.view.View
import androidx.lifecycle.Observer
import com.fenvidex.liveapp.R

/**
 * Room events one audience page reacts to; [kind] picks the event: 1 live end, 10 follow tip,
 * 11 gift tip, 12 say-hi tip, 13 share tip, 14 anchor blocked, 15 game height ratio. The tips and
 * the block carry an anchor id and act only on the page that shows that anchor.
 */
class LiveRoomEventObserver(private val host: LiveRoomFragment2, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val forThisRoom = value != null && value == host.liveInfo?.anchormanId
        when (kind) {
            1 -> host.onChatEvent21()
            10 -> if (forThisRoom) host.showAnchorFollowPopup()
            11 -> host.enterRoom(value as String?, "")
            12 -> if (forThisRoom) host.chatInputPopup?.show()
            13 -> if (forThisRoom) host.binding.liveMainView.findViewById<View>(R.id.ivShare).performClick()
            14 -> if (forThisRoom) host.exitLive(null)
            15 -> (value as? Float)?.let { host.changeHeightRatio(it) }
        }
    }
}
