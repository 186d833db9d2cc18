/*
 * Hides the card's cover image when the room listener reports a start, and shows it again on stop
 * or on error.
 */
package app.live.ui

import com.lxj.androidktx.core.gone
import com.lxj.androidktx.core.visible
import com.fenvidex.liveapp.widget.LiveCardView
import app.liveroom.RoomActionListener

class LiveCardCoverListener(private val card: LiveCardView) : RoomActionListener {
    override fun onStart() {
        card.binding.ivCover.gone()
    }

    override fun onStop() {
        card.binding.ivCover.visible()
    }

    override fun onError() {
        card.binding.ivCover.visible()
    }
}
