/*
 * Inflates the room link layout, attaches it to the given RoomLinkView and returns the binding.
 * Its no-argument function type lets it serve as an initializer, such as for lazy.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import com.fenvidex.liveapp.databinding.LayoutRoomLinkBinding
import com.fenvidex.liveapp.widget.RoomLinkView

class RoomLinkInflater(private val context: Context, private val roomLinkView: RoomLinkView) : () -> LayoutRoomLinkBinding {
    override fun invoke(): LayoutRoomLinkBinding {
        return LayoutRoomLinkBinding.inflate(LayoutInflater.from(context), roomLinkView, true)
    }
}
