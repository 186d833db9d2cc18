/*
 * Handles a tap on an audio user row by making that user the gift recipient and redrawing every
 * row.
 */
package app.live.actions

import android.view.View
import com.lxj.easyadapter.EasyAdapter
import com.fenvidex.liveapp.popup.GiftPopup
import com.fenvidex.liveapp.vm.AudioUserInfo
import app.live.request.AppVM

/** View click listeners for GiftPopup. */
class AudioUserClickAction(
    val info: AudioUserInfo,
    val popup: GiftPopup,
    val position: Int
) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        // A tap on the current user's own row changes nothing.
        if (info.userId != AppVM.userLiveData.value?.id) {
            popup.audioGiftUid = info.userId
            popup.selectAudioPosition = position
            val parentAdapter = popup.binding.recyclerViewAudio.adapter
            // The "refresh" payload reaches the bind step as a non-empty payload list, which
            // AudioUserPayloadUpdater needs before it rebinds.
            parentAdapter?.notifyItemRangeChanged(
                0,
                (popup.binding.recyclerViewAudio.adapter as EasyAdapter<*>).data.size,
                "refresh"
            )
        }
    }
}
