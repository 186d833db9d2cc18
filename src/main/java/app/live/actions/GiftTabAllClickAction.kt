/*
 * Toggles selectAudioAll for the audio user list, recolours the all label, and redraws every row
 * with the "refresh" payload.
 */
package app.live.actions

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.popup.GiftPopup

/** View click listeners for GiftPopup. */
class GiftTabAllClickAction(val popup: GiftPopup) : Function1<View, Unit> {
    override fun invoke(view: View) {
        LogUtils.log(3, "GiftPopup", "tv_all.Click")
        popup.selectAudioAll = !popup.selectAudioAll
        // Turning the mode off falls back to the first row and to targetUid as the recipient.
        if (!popup.selectAudioAll) {
            popup.selectAudioPosition = 0
            popup.audioGiftUid = popup.targetUid
        }
        // Passes null for the first three arguments and sets only the colour.
        popup.binding.tvAll.setup(
            null, null, null,
            Color.parseColor(if (popup.selectAudioAll) "#00D4E0" else "#5E5E5E")
        )
        val parentAdapter = popup.binding.recyclerViewAudio.adapter
        parentAdapter?.notifyItemRangeChanged(
            0,
            (popup.binding.recyclerViewAudio.adapter as EasyAdapter<*>).data.size,
            "refresh"
        )
    }
}
