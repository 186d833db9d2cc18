/*
 * Partial rebind for the audio user list: when payloads arrive, only GiftPopup.bindAudioUser
 * reruns, leaving the avatar, name and click handler as they were bound.
 */
package app.live.actions

import com.lxj.easyadapter.ViewHolder
import com.fenvidex.liveapp.popup.GiftPopup
import com.fenvidex.liveapp.vm.AudioUserInfo

/** Adapter bind callback. */
class AudioUserPayloadUpdater(val popup: GiftPopup) :
    Function4<ViewHolder, AudioUserInfo, Int, List<Any>, Unit> {
    override fun invoke(holder: ViewHolder, info: AudioUserInfo, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            popup.bindAudioUser(holder, info, position)
        }
    }
}
